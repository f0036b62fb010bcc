/*
 * Vivo notch strategy whose apply leaves the window unchanged.
 */
package app.notch;

import android.view.Window;

//vivo
public final class VivoStrategy implements NotchStrategy {

    @Override
    public final void apply(Window window) {
    }

}
