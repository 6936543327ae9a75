/*
 * Stand-in for Material's NavigationView, over FrameLayout: shows the items of the menu given by
 * its "menu" attribute as a column of rows and hands the tapped item to its listener.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends FrameLayout
{
    public interface a_2
    {
        /** Called with the tapped item. */
        boolean a(MenuItem item);
    }

    public a_2 listener;

    public NavigationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        int menuRes = 0;
        for (int k = 0; k < attrs.getAttributeCount(); k++)
        {
            if ("menu".equals(attrs.getAttributeName(k)))
            {
                menuRes = attrs.getAttributeResourceValue(k, 0);
            }
        }
        if (menuRes == 0)
        {
            return;
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        for (int k = 0; k < menu.size(); k++)
        {
            final MenuItem item = menu.getItem(k);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                    {
                        // Material's NavigationView marks the item as checked when the listener
                        // returns true; this stub ignores the result, and its rows show titles
                        // only, with no icons, header or checked state.
                        listener.a(item);
                    }
                }
            });
            rows.addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a_2 listener)
    {
        this.listener = listener;
    }
}
