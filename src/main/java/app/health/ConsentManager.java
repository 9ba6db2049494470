package app.health;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The ad gate every screen asks before loading ads, the consent question for EEA users, and the
 * start screen's exit dialog. No ad-consent service is served here: the gate stands in for its
 * answer to "is this an EEA user?" with the device's region, stored once as {@code EEA_USER}.
 */
public class ConsentManager {
    private static final List<String> EEA_COUNTRIES = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
            "SI", "ES", "SE", "IS", "LI", "NO");

    /**
     * Ads are requested only while the device has a connected network. The first call stores
     * whether the device's region is in the EEA.
     */
    public static boolean canShowAds(Context context) {
        if (!AppSettings.preferences.contains("EEA_USER"))
            AppSettings.getInstance().putBoolean("EEA_USER",
                    EEA_COUNTRIES.contains(context.getResources().getConfiguration().locale.getCountry()));
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Asks whether ads may be personalised. Either answer marks the user as an EEA user whose
     * consent is set, so the screens load ads from their next resume on.
     */
    public static void requestConsent(Context context, Activity activity) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppSettings.getInstance().putBoolean("EEA_USER", true);
                AppSettings.getInstance().putBoolean("ADS_CONSENT_SET", true);
                AppSettings.getInstance().putBoolean("SHOW_NON_PERSONALIZE_ADS", which == DialogInterface.BUTTON_NEGATIVE);
            }
        };
        new AlertDialog.Builder(activity)
                .setTitle("Ads consent")
                .setMessage("This app is free because of ads. May we show ads tailored to you?")
                .setCancelable(false)
                .setPositiveButton("Personalised ads", answer)
                .setNegativeButton("Non-personalised ads", answer)
                .show();
    }

    /**
     * StartActivity's exit dialog for the back presses that do not reach the exit list: the
     * activity finishes only when the user confirms.
     */
    public static void showConsentDialog(Context context, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
