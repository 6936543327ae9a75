/*
 * Shows the start-up dialog unless the "don't_show_again" preference in the start_up_notice file
 * is true. One editor is shared by the don't-show-again and clear-choices listeners, which the app
 * test shows turning the notice off and back on.
 */
package c.c.b.c.e0;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.topics.ClearPrefsListener;
import app.topics.DismissListener;
import app.topics.DontShowAgainListener;

import com.miterix.madhyamikphysicalscience.R;

/**
 * The start-up notice, shown until its "don't show again" button is pressed.
 */
public final class h {
    public static final String PREFS = "start_up_notice";

    public static void b(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.getBoolean("don't_show_again", false)) {
            return;
        }
        // Made before the dialog so both button listeners write through this same editor.
        SharedPreferences.Editor editor = preferences.edit();
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name_in_bengali)
                .setMessage("Notes for every chapter of the course.")
                .setPositiveButton("Don't show again", new DontShowAgainListener(editor))
                .setNegativeButton("Close", new DismissListener())
                .setNeutralButton("Clear choices", new ClearPrefsListener(editor))
                .show();
    }
}
