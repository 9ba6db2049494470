/*
 * Dialog click listener that reports a canceled download to its target through b, whichever button
 * is clicked.
 */
package o;

import android.content.DialogInterface;

public final class wz1 implements DialogInterface.OnClickListener {
    public final xz1 l;

    public wz1(xz1 target) {
        this.l = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.l.b("User canceled the download.");
    }
}
