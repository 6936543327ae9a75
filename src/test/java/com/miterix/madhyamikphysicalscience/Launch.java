/*
 * Builds the launcher activity through Robolectric's full lifecycle, drains the main looper, then
 * reads the result: printTexts walks the window's view tree and, if one is showing, the latest
 * dialog's tree, and the same tree is drawn into a PNG. Idling must come before any reading, since
 * work posted during startup only runs then.
 */
package com.miterix.madhyamikphysicalscience;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: launches the manifest's launcher activity, prints what the screen shows and
 * writes a screenshot to target/launch.png. It checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
    @Test
    public void launch() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the window is attached before it is read.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        // Runs work posted to the main looper during startup, such as the callback
        // MoPub.initializeSdk posts, so any views or dialogs it adds are seen below.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        System.out.println("Title: " + activity.getTitle());
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
        {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }

        // createBitmap throws when the width or height is zero, so this relies on the decor view
        // having been laid out during setup().
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory; if the target folder does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view)
    {
        // An INVISIBLE or GONE view cuts off its whole subtree, so a drawer hidden as GONE prints
        // nothing.
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
        {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++)
            {
                printTexts(((ViewGroup) view).getChildAt(k));
            }
        }
    }
}
