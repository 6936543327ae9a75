/*
 * Stand-in for the app's shrunk AppCompat drawer toggle: the toolbar's navigation button opens and
 * closes the drawer, and the toggle follows the drawer as its listener.
 */
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener, View.OnClickListener
{
    /** Sets the toolbar's navigation button. */
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    /** The toggle's icon. */
    public d_2 c;
    /** Whether the toggle shows its indicator. */
    public boolean e = true;
    /** Descriptions for opening and closing. */
    public final int f;
    public final int g;
    /** Whether the hidden-button warning was logged. */
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
               int openDrawerContentDescRes, int closeDrawerContentDescRes)
    {
        a = new ToolbarDelegate(toolbar);
        b = drawerLayout;
        c = new d_2(activity);
        f = openDrawerContentDescRes;
        g = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(this);
    }

    /** Sets the icon's position: 1 open, 0 closed. */
    public void e(float position)
    {
        c.setProgress(position);
    }

    @Override
    public void onClick(View v)
    {
        if (b.n(GravityCompat.START))
        {
            b.b(GravityCompat.START);
        }
        else
        {
            b.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView)
    {
        e(1);
        if (e)
        {
            a.a(c, g);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView)
    {
        e(0);
        if (e)
        {
            a.a(c, f);
        }
    }

    public static class ToolbarDelegate
    {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar)
        {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button shows: a toolbar shows it once it has an icon. */
        public boolean b()
        {
            return true;
        }

        public void a(Drawable icon, int contentDescription)
        {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
