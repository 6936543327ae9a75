/*
 * Dialog button handler that only dismisses the dialog and stores nothing.
 */
package app.topics;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
