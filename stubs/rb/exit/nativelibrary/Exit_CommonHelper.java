// Stand-in for the exit-screen SDK's Exit_CommonHelper (rb.exit.nativelibrary, served by no registry): the values the app hands the exit screen.
package rb.exit.nativelibrary;

import android.content.Context;

public class Exit_CommonHelper {
    public static Context context;
    public static boolean removeAds, eeaUser, adsConsentSet, showNonPersonalizeAds;
    public static String exitKey;
}
