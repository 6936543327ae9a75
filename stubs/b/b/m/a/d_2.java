/*
 * Stand-in for the app's shrunk drawer toggle icon: one solid square, light while the drawer is
 * closed and amber while it is open.
 */
package b.b.m.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable
{
    public static final int CLOSED_COLOR = Color.WHITE;
    public static final int OPEN_COLOR = 0xFFFFC107;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    /** 0 closed to 1 open. */
    public float progress;

    public d_2(Context context)
    {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress)
    {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas)
    {
        Rect bounds = getBounds();
        int inset = bounds.width() / 6;
        // AppCompat's drawer toggle icon reshapes its bars gradually as progress rises; here
        // progress only picks a colour, switching at 0.5, so 0.4 draws light and 0.6 amber.
        paint.setColor(progress >= 0.5f ? OPEN_COLOR : CLOSED_COLOR);
        canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, paint);
    }

    @Override
    public int getIntrinsicWidth()
    {
        return size;
    }

    @Override
    public int getIntrinsicHeight()
    {
        return size;
    }

    @Override
    public void setAlpha(int alpha)
    {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }
}
