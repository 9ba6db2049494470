// Stand-in for a library page loader that reports loaded pages to its listener.
package app.health;

import android.content.Context;

public class PageLoader {
    public Listener listener;
    public Context context;
    public Object state;

    public interface Listener {
        void onPageLoaded(Context context, Object state, int page, int pages);
    }
}
