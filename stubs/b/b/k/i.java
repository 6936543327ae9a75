/*
 * Stand-in for the app's shrunk AppCompat alert dialog, over the framework AlertDialog; its
 * builder a_2 keeps the dialog's parameters in AlertController's fields.
 */
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class i extends AlertDialog
{
    public i(Context context)
    {
        super(context);
    }

    public static class a_2
    {
        public final AlertController.AlertParams a;

        public a_2(Context context)
        {
            a = new AlertController.AlertParams(context);
        }

        /** Makes the dialog from the parameters. */
        public i a()
        {
            i dialog = new i(a.context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setCancelable(a.o);
            if (a.i != null)
            {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.m != null)
            {
                dialog.setButton(BUTTON_NEGATIVE, a.m, a.n);
            }
            return dialog;
        }
    }
}
