/*
 * Bridges a Dexter permission check to the platform flow: whatever the report holds, it asks again
 * for WRITE_EXTERNAL_STORAGE with the stored request code, so the answer lands in the activity's
 * onRequestPermissionsResult.
 */
package app.health;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Hands Dexter's answer to the screen's onRequestPermissionsResult under its request code
 * (Start 1001, Home 1002), which checks the access and opens the export screen.
 */
public class ExportPermissionListener implements MultiplePermissionsListener {
    public final Activity activity;
    /**
     * The activity tells the flows apart by this code, so each caller must pass its own.
     */
    public final int requestCode;

    public ExportPermissionListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token lets Dexter go on and deliver onPermissionsChecked instead of
        // leaving the request waiting for a rationale answer.
        token.continuePermissionRequest();
    }
}
