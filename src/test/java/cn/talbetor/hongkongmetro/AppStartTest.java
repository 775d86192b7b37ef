/*
 * Robolectric test that starts one activity and reports what its screen shows. By default it uses
 * the package's launch intent; with the system property activity set to a class name, it uses that
 * class in the app's package. It checks the activity is declared, builds it through setup and
 * drains the main looper. It then walks the window's view tree with print, and also walks any
 * dialog still showing. The decor view is drawn into a bitmap and written to
 * target/<SimpleName>.png, so the target directory must already exist. Only in the default case
 * does it assert that the launcher is Main.
 */
package cn.talbetor.hongkongmetro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: starts the launcher activity that the manifest names (or, with
 * -Dactivity=Name, that declared activity), prints the texts on its screen and writes
 * target/Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsTheLauncherActivityOfTheManifest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // An empty property, the default, picks the package's launch intent; a name such as Test
        // becomes the component <package>.Test.
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, app.getPackageName() + "." + name);
        // Throws for an activity that the manifest does not declare.
        app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // Loading by the component's class name throws ClassNotFoundException if no such class
        // exists, and asSubclass throws ClassCastException for a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during start, such as a dialog shown afterwards, before anything is
        // printed.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName());
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        // Uses the decor view's laid-out size, which setup provides; createBitmap needs both
        // dimensions to be positive.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A named activity is whatever class was asked for, so the Main check applies only to the
        // default launch.
        if (name.isEmpty()) {
            assertEquals(Main.class, type);
        }
    }

    /**
     * Depth-first walk: a hidden view is skipped together with its whole subtree, a WebView prints
     * its last loaded URL, a TextView prints only non-empty text, and children are visited in
     * index order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
