/*
 * Follows the app from launch to the first screen that starts no other within 30 simulated
 * seconds. Each activity is built from the intent the previous one fired, so extras carry over.
 * Native graphics mode makes the final draw produce real pixels.
 */
package com.ixdetix.blood.pressure.sugar;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): creates the app from the manifest, starts its launcher activity,
 * runs the main looper through the splash delays, follows each screen started, clicks Start's home
 * button and writes a PNG of the screen it ends on to target/app-start.png.
 * Run: mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("App: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The loop ends when a screen starts nothing while being polled, and activity is then left
        // holding that last screen.
        while (intent != null) {
            // The target class is loaded by name and cast to Activity; setup takes it through
            // create, start and resume and makes it visible.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            if (activity.getClass().getSimpleName().equals("StartActivity")) {
                activity.findViewById(R.id.homeButton).performClick();
            }
            // Cleared first, so the poll below advances one simulated second per step, for up to
            // 30 seconds, until a started activity appears.
            intent = null;
            for (int s = 0; s < 30 && intent == null; s++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view; at xhdpi a 360x640 dp screen is 720x1280
        // px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must already exist
        // or FileOutputStream throws.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Ends on " + activity.getClass().getSimpleName() + ", screenshot: " + png.getAbsolutePath());
    }
}
