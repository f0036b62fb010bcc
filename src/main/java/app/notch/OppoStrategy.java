/*
 * Oppo notch strategy whose apply leaves the window unchanged.
 */
package app.notch;

import android.view.Window;

//oppo
public final class OppoStrategy implements NotchStrategy {

    @Override
    public final void apply(Window window) {
    }

}
