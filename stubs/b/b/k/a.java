/*
 * Stand-in for the app's shrunk AppCompat action bar, over the framework's bar and the toolbar
 * that j.w set.
 */
package b.b.k;

import android.view.View;

public class a
{
    public final j activity;

    public a(j activity)
    {
        this.activity = activity;
    }

    /** Shows the up button, which calls the activity's u(). */
    public void m(boolean showHomeAsUp)
    {
        activity.getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        activity.toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.u();
            }
        });
    }
}
