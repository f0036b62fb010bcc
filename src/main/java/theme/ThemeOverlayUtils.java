/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, read from the view's
 * attributes or its default style, then re-applies any theme set on the view itself so that theme
 * wins. With no overlay set, or a context that is already a wrapper for that overlay, the original
 * context is returned.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.cat_eyes_lock.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS;
    public static final int[] OVERLAY_ATTRS;

    static {
        THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
        OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};
    }

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Keeps the same overlay from being stacked again when the context is an appcompat wrapper
        // built from that theme id.
        boolean alreadyApplied = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == overlayId;
        if (overlayId != 0 && !alreadyApplied) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayId);
            TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int themeId = themeArray.getResourceId(0, 0);
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme takes precedence; app:theme is used only when android:theme is unset.
            if (themeId == 0) {
                themeId = appThemeId;
            }

            if (themeId != 0) {
                // force true lets the view's own theme override values the overlay set.
                wrapper.getTheme().applyStyle(themeId, true);
            }

            return wrapper;
        } else {
            return context;
        }
    }
}
