package app.brimelix.keydetail;

import android.view.MotionEvent;
import android.view.View;

import com.obtenor.brimelix.blutoothkey.BlutoothKeyAct;

/**
 * Dims a view to half opacity while it is pressed and restores full opacity on release.
 */
public final class AlphaTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int initial = BlutoothKeyAct.initialValue;
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN and 1 is ACTION_UP. Other actions leave alpha as it is.
        if (action != 0) {
            if (action == 1) {
                view.setAlpha(1.0f);
            }
        } else {
            view.setAlpha(0.5f);
        }
        // Returning false lets the view still handle the click.
        return false;
    }
}
