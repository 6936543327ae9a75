/*
 * Stand-in for AppCompat's AlertController: only the parameters that the dialog builder b.b.k.i.a_2
 * keeps, under the shrunk names the app sets.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController
{
    public static class AlertParams
    {
        public final Context context;
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Negative button text and listener. */
        public CharSequence m;
        public DialogInterface.OnClickListener n;
        /** Cancelable. */
        public boolean o;

        public AlertParams(Context context)
        {
            this.context = context;
        }
    }
}
