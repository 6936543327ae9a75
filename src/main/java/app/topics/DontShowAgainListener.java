/*
 * Dialog button handler that sets the boolean preference "don't_show_again" to true, commits it
 * synchronously, then dismisses the dialog.
 */
package app.topics;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class DontShowAgainListener implements DialogInterface.OnClickListener
{
    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(SharedPreferences.Editor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (editor != null)
        {
            // Code that reads this flag must use the identical key, apostrophe included.
            editor.putBoolean("don't_show_again", true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
