package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.t_2;

import com.example.cat_eyes_lock.R;

import resources.ColorResources;

import styling.StyledAttributes;

import theme.ThemeOverlayUtils;

import util.ByteStringUtil;

/**
 * Radio button that can tint itself from theme colors instead of a fixed tint list.
 */
public final class MaterialThemeRadioButton extends t_2 {
   public ColorStateList tintList;
   public boolean useMaterialThemeColors;
   /**
    * Row order must match the colors array built in getMaterialThemeColorsTintList. ColorStateList
    * uses the first row that matches, so the enabled rows come first.
    */
   public static final int[][] CHECKED_STATES = {
      {android.R.attr.state_enabled, android.R.attr.state_checked},
      {android.R.attr.state_enabled, -android.R.attr.state_checked},
      {-android.R.attr.state_enabled, android.R.attr.state_checked},
      {-android.R.attr.state_enabled, -android.R.attr.state_checked}
   };

   public MaterialThemeRadioButton(Context context, AttributeSet attrs) {
      // The context is wrapped with the overlay before super runs, so the view and its attributes
      // resolve against the radio button style.
      super(ThemeOverlayUtils.wrapWithOverlay(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
      Context themedContext = this.getContext();
      TypedArray array = StyledAttributes.obtain(themedContext, attrs, ByteStringUtil.RADIO_BUTTON_ATTRS, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      // An explicit tint at attribute index 0 wins: onAttachedToWindow only applies theme colors
      // while no tint list is set.
      if (array.hasValue(0)) {
         this.setButtonTintList(ColorResources.getColorStateList(themedContext, array, 0));
      }

      this.useMaterialThemeColors = array.getBoolean(1, false);
      // The TypedArray must not be read after recycle.
      array.recycle();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Theme colors are applied at attach time, not in the constructor, so a tint set before
      // attach is kept.
      if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      ColorStateList tint;
      if (useMaterialThemeColors) {
         tint = this.getMaterialThemeColorsTintList();
      } else {
         // Passing false clears the button tint; it does not restore an earlier one.
         tint = null;
      }

      this.setButtonTintList(tint);
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      // The list is built once and cached, so later theme changes on this view are not reflected.
      if (this.tintList == null) {
         int activatedColor = ByteStringUtil.resolveColor(this, R.attr.colorControlActivated);
         int onSurfaceColor = ByteStringUtil.resolveColor(this, R.attr.colorOnSurface);
         int surfaceColor = ByteStringUtil.resolveColor(this, R.attr.colorSurface);
         // Each state color is layered over the surface color with the given alpha
         int[] colors = new int[]{
            ByteStringUtil.layerColor(1.0F, surfaceColor, activatedColor),
            ByteStringUtil.layerColor(0.54F, surfaceColor, onSurfaceColor),
            ByteStringUtil.layerColor(0.38F, surfaceColor, onSurfaceColor),
            ByteStringUtil.layerColor(0.38F, surfaceColor, onSurfaceColor)
         };
         this.tintList = new ColorStateList(CHECKED_STATES, colors);
      }

      return this.tintList;
   }
}
