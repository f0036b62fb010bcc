/*
 * Grows a view's touch target by padding pixels on each side and installs it on parentView as a
 * TouchDelegate.
 */
package app.base;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class ExpandTouchAreaTask implements Runnable
{
    public final View view;
    public final int padding;
    public final View parentView;

    public ExpandTouchAreaTask(View view, View parentView, int padding)
    {
        this.view = view;
        this.padding = padding;
        this.parentView = parentView;
    }

    @Override
    public final void run()
    {
        Rect rect = new Rect();
        view.getHitRect(rect);
        // For example, a 40x40 hit rect with padding 10 becomes 60x60, still centred on the view.
        rect.left -= padding;
        rect.top -= padding;
        rect.right += padding;
        rect.bottom += padding;
        parentView.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
