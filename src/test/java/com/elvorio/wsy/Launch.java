/*
 * Brings a screen to a steady state for inspection. idleUntil alternates looper idling with short
 * sleeps so answers from server threads get delivered. settled decides when no progress bar or
 * empty image is left on screen, and print walks the same view tree to list texts and image sizes.
 * The other tests reuse idleUntil as their wait.
 */
package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stub.ServerStub;

/**
 * The start, with Robolectric as the host: mvn -q test -Dtest=Launch -Dscreen=AboutUsActivity
 * (or -Dscreen=myQRActivity -Duser='{"userIdx":12,...}'). Starts the server stand-in, fills the
 * signed-in user from -Duser (sign-in is not rebuilt), launches the screen that the manifest
 * declares under that name, waits for the server and the images, prints what the screen shows
 * and writes target/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** Runs the main looper until done, five seconds at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so a condition that is already true costs no
        // sleep.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // This final idle runs tasks posted after the last check, even when the wait ran out;
        // idleUntil never reports a timeout, so callers must assert for themselves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "AboutUsActivity");
        MyGlobal app = (MyGlobal) RuntimeEnvironment.getApplication();
        // The JSON replaces every UserItem field before the screen is built, so the values are in
        // place when its onCreate runs.
        if (System.getProperty("user") != null) app.user.setPropertys(new JSONObject(System.getProperty("user")));
        String declared = null;
        // GET_ACTIVITIES is needed for the activities array to be filled. The match is on a dot
        // plus the simple name, so "QRActivity" does not match "myQRActivity"; when several names
        // match, the last one listed wins.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + screen)) declared = info.name;
        }
        if (declared == null) throw new IllegalArgumentException("the manifest declares no screen " + screen);

        ServerStub.start();
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(declared).asSubclass(Activity.class)).setup().get();
            View root = activity.getWindow().getDecorView();
            // A toast also ends the wait, so a screen that reports an error does not have to
            // settle.
            idleUntil(() -> ShadowToast.getLatestToast() != null || settled(root));
            print(root);
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw
            // produce real pixels for the PNG.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target folder must already exist, because FileOutputStream does not create it.
            try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            ServerStub.stop();
        }
    }

    /** No progress bar is shown and every shown image has arrived. */
    private static boolean settled(View view) {
        // Hidden views count as settled, so an image in a gone row never holds up the wait.
        if (!view.isShown()) return true;
        if (view instanceof ProgressBar) return false;
        // An ImageView whose drawable is never set keeps the wait going until idleUntil gives up.
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!settled(((ViewGroup) view).getChildAt(i))) return false;
            }
        }
        return true;
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        // getResourceEntryName gives the bare id name, such as tvName.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
        if (view instanceof TextView) {
            System.out.println(id + "text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            System.out.println(id + "image: " + (image.getDrawable() == null ? "none"
                    : "arrived " + image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight()
                    + ", shown " + image.getWidth() + "x" + image.getHeight()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
