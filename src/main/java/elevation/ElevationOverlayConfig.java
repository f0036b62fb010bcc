package elevation;

import android.content.Context;
import android.util.TypedValue;

import com.example.cat_eyes_lock.R;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Reads the elevation-overlay theme attributes and the display density once, when the object is
 * built.
 */
public final class ElevationOverlayConfig {
    /**
     * Rounds 5.1 to 5.
     */
    public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        TypedValue enabledValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        boolean enabled = enabledValue != null && enabledValue.type == 18 && enabledValue.data != 0;
        TypedValue overlayColorValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
        // Each color falls back to 0 when its theme attribute does not resolve. The overlay counts
        // as enabled only when the attribute resolves to a boolean true.
        int overlayColor = overlayColorValue != null ? overlayColorValue.data : 0;
        TypedValue accentColorValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayAccentColor);
        int accentColor = accentColorValue != null ? accentColorValue.data : 0;
        TypedValue surfaceColorValue = MaterialAttributes.resolve(context, R.attr.colorSurface);
        int surface = surfaceColorValue != null ? surfaceColorValue.data : 0;
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.surfaceColor = surface;
        this.displayDensity = density;
    }
}
