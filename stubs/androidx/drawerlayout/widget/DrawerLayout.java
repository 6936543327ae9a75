/*
 * Stand-in for androidx's DrawerLayout, over FrameLayout: a child with a layout_gravity is a
 * drawer, hidden until opened; the content is the child without one.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout
{
    public interface DrawerListener
    {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** Listeners told when a drawer opens or closes. */
    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        for (int k = 0; k < getChildCount(); k++)
        {
            if (((LayoutParams) getChildAt(k).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY)
            {
                getChildAt(k).setVisibility(GONE);
            }
        }
    }

    /** The drawer at the given edge, or null. */
    public View findDrawer(int gravity)
    {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int k = 0; k < getChildCount(); k++)
        {
            int childGravity = ((LayoutParams) getChildAt(k).getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == edge)
            {
                return getChildAt(k);
            }
        }
        return null;
    }

    /** Whether the drawer at the given edge is open. */
    public boolean n(int gravity)
    {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity)
    {
        View drawer = findDrawer(gravity);
        if (drawer != null && !n(gravity))
        {
            // Opening and closing happen at once, with no slide animation, unlike the real
            // DrawerLayout.
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            if (u != null)
            {
                for (DrawerListener listener : u)
                {
                    listener.onDrawerOpened(drawer);
                }
            }
        }
    }

    /** Closes the drawer at the given edge. */
    public void b(int gravity)
    {
        if (n(gravity))
        {
            View drawer = findDrawer(gravity);
            drawer.setVisibility(GONE);
            if (u != null)
            {
                for (DrawerListener listener : u)
                {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }
}
