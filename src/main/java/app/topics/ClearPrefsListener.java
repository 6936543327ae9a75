/*
 * Dialog button handler that clears every preference in the given editor, commits synchronously,
 * and then dismisses the dialog.
 */
package app.topics;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class ClearPrefsListener implements DialogInterface.OnClickListener
{
    public final SharedPreferences.Editor editor;

    public ClearPrefsListener(SharedPreferences.Editor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // With a null editor nothing is written, but the dialog still closes.
        if (editor != null)
        {
            editor.clear().commit();
        }
        dialog.dismiss();
    }
}
