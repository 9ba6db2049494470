package com.ixdetix.blood.pressure.sugar.activities;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;

/**
 * The hook the list screens run before they finish.
 */
public class AppCleaner {
    public static void cleanUp() {
        // Leaving a screen lets a full-screen ad show again, as closeScreen does in DataExportActivity.
        EUGeneralHelper.appOpenAdAllowed = true;
    }
}
