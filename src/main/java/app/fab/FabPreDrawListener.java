/*
 * Before each draw, compares the button's rotation with the value cached in j; when they differ,
 * stores the new value and calls m. Returning true lets the draw go ahead.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final d_2 button;

    public FabPreDrawListener(d_2 button) {
        this.button = button;
    }

    @Override
    public final boolean onPreDraw() {
        d_2 button = this.button;
        FloatingActionButton fabButton = button.q;
        float rotation = fabButton.getRotation();
        if (button.j != rotation) {
            button.j = rotation;
            button.m();
        }
        return true;
    }
}
