/*
 * Dims a pressed view to half opacity and puts it back to full opacity when the press ends.
 */
package app.brimelix.keydetail;

import android.view.MotionEvent;
import android.view.View;

public final class AlphaTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Other actions leave alpha as it is.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                view.setAlpha(1.0f);
            }
        } else {
            view.setAlpha(0.5f);
        }
        // Returning false leaves the event unconsumed, so the view's own click listener still
        // fires.
        return false;
    }
}
