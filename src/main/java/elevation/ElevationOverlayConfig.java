/*
 * Reads the Material elevation-overlay settings from the context's theme once and keeps them with
 * the display density. Any attribute the theme does not resolve falls back to false or to colour
 * 0, so the object can be built for any theme.
 */
package elevation;

import android.content.Context;
import android.util.TypedValue;

import com.example.cat_eyes_lock.R;

import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayConfig {
    /**
     * The alpha of the accent colour in the overlay: 2% of 255, rounded to 5.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(0.02 * 255);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        TypedValue enabledValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // Only a resolved boolean attribute with non-zero data turns the overlay on. A missing
        // attribute or a value of another type leaves it off.
        boolean enabled = enabledValue != null && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN && enabledValue.data != 0;
        TypedValue overlayColorValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
        int overlayColor = overlayColorValue != null ? overlayColorValue.data : 0;
        TypedValue accentColorValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayAccentColor);
        int accentColor = accentColorValue != null ? accentColorValue.data : 0;
        TypedValue surfaceColorValue = MaterialAttributes.resolve(context, R.attr.colorSurface);
        int surface = surfaceColorValue != null ? surfaceColorValue.data : 0;
        // Density is pixels per dp; a density of 2.0 turns 4 dp into 8 px.
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.surfaceColor = surface;
        this.displayDensity = density;
    }
}
