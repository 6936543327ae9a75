/*
 * Stand-in for the app's shrunk AppCompat activity base, over the framework Activity: w(Toolbar)
 * makes the toolbar the action bar, r() gives that bar, and the up button calls u().
 */
package b.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j extends Activity
{
    public Toolbar toolbar;

    /** Makes the toolbar this screen's action bar. */
    public void w(Toolbar toolbar)
    {
        this.toolbar = toolbar;
        setActionBar(toolbar);
    }

    /** The action bar, or null when no toolbar was set. */
    public a r()
    {
        return getActionBar() == null ? null : new a(this);
    }

    /** Called by the up button; a screen with somewhere to go overrides it. */
    public boolean u()
    {
        return false;
    }
}
