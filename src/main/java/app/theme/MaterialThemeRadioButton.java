/*
 * Radio button that can take its button tint from the Material theme. The constructor wraps the
 * context in a theme overlay and reads the MaterialRadioButton attributes. It applies an explicit
 * buttonTint if one is given and records useMaterialThemeColors. onAttachedToWindow applies the
 * theme tint only when that flag is on and no tint is set. The theme tint is built once and then
 * reused from tintList.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.example.cat_eyes_lock.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;


import theme.ThemeOverlayUtils;


public final class MaterialThemeRadioButton extends AppCompatRadioButton {
   /**
    * Nothing resets this cache, so once built the tint stays the same even if the theme colors
    * change later.
    */
   public ColorStateList tintList;
   public boolean useMaterialThemeColors;
   /**
    * Matched in order: enabled and checked, enabled and unchecked, disabled and checked, disabled
    * and unchecked. A negative attribute means that state must be absent.
    */
   public static final int[][] CHECKED_STATES = {
      {android.R.attr.state_enabled, android.R.attr.state_checked},
      {android.R.attr.state_enabled, -android.R.attr.state_checked},
      {-android.R.attr.state_enabled, android.R.attr.state_checked},
      {-android.R.attr.state_enabled, -android.R.attr.state_checked}
   };

   public MaterialThemeRadioButton(Context context, AttributeSet attrs) {
      // super receives the overlay-wrapped context, so the attributes below are read from
      // getContext() and not from the original context.
      super(ThemeOverlayUtils.wrapWithOverlay(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
      Context themedContext = this.getContext();
      TypedArray array = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      // An explicit buttonTint wins: onAttachedToWindow only applies theme colors
      // while no tint list is set.
      if (array.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
         this.setButtonTintList(MaterialResources.getColorStateList(themedContext, array, R.styleable.MaterialRadioButton_buttonTint));
      }

      this.useMaterialThemeColors = array.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
      // Recycled after the last read. The array must not be used after this.
      array.recycle();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Any tint set before attach, from XML or in code, stops the theme tint from being applied
      // here.
      if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   /**
    * Passing false sets the button tint list to null. Passing true installs the cached theme tint.
    */
   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      ColorStateList tint;
      if (useMaterialThemeColors) {
         tint = this.getMaterialThemeColorsTintList();
      } else {
         tint = null;
      }

      this.setButtonTintList(tint);
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      if (this.tintList == null) {
         int activatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
         int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
         int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
         // Each state color is layered over the surface color with the given alpha
         int[] colors = new int[]{
            MaterialColors.layer(surfaceColor, activatedColor, 1.0F),
            MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54F),
            MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38F),
            MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38F)
         };
         // Colors follow the CHECKED_STATES order, so a checked enabled button is fully the
         // activated color. Both disabled states share the same 38% onSurface tint and look alike.
         this.tintList = new ColorStateList(CHECKED_STATES, colors);
      }

      return this.tintList;
   }
}
