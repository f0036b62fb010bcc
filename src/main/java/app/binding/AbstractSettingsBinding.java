package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Settings screen with ten icon-title rows, a header, a confirm button and an included title bar.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTv;

  @NonNull
  public final AbstractIconTitleBinding rowOne;

  @NonNull
  public final AbstractIconTitleBinding rowTwo;

  @NonNull
  public final AbstractIconTitleBinding rowThree;

  @NonNull
  public final AbstractIconTitleBinding rowFour;

  @NonNull
  public final AbstractIconTitleBinding rowFive;

  @NonNull
  public final AbstractIconTitleBinding rowSix;

  @NonNull
  public final TitleBarBinding topTitle;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AbstractIconTitleBinding rowSeven;

  @NonNull
  public final AbstractIconTitleBinding rowEight;

  @NonNull
  public final AbstractIconTitleBinding rowNine;

  @NonNull
  public final AbstractIconTitleBinding rowTen;

  /**
   * Parameters are not in row order: topTitle and confirmBtn sit between rowSix and rowSeven.
   * Positional callers must follow this order, since the rows share one type and a swap compiles.
   */
  public AbstractSettingsBinding(Object _bindingComponent, View _root, TextView headerTv,
      AbstractIconTitleBinding rowOne, AbstractIconTitleBinding rowTwo,
      AbstractIconTitleBinding rowThree, AbstractIconTitleBinding rowFour,
      AbstractIconTitleBinding rowFive, AbstractIconTitleBinding rowSix,
      TitleBarBinding topTitle, AppCompatButton confirmBtn, AbstractIconTitleBinding rowSeven,
      AbstractIconTitleBinding rowEight, AbstractIconTitleBinding rowNine,
      AbstractIconTitleBinding rowTen) {
    // 11 observed fields, matching the ten rows plus topTitle. A subclass's full-rebind bit would
    // sit above them, at 1L << 11 (0x800).
    super(_bindingComponent, _root, 11);
    this.headerTv = headerTv;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.topTitle = topTitle;
    this.confirmBtn = confirmBtn;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
  }
}
