/*
 * Base binding that holds the views of a lock settings screen; a subclass fills it once through
 * the constructor. Only headerTv and unbindBtn are plain views. The other eleven fields are
 * included bindings, each with its own views and pending state, which a subclass attaches,
 * invalidates and executes alongside itself, as AccountBinding does for its rows.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Settings screen with ten icon-title rows, a header, a confirm button and an included title bar.
 */
public abstract class AbstractLockSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTv;

  @NonNull
  public final AbstractIconTitleBinding lockSettingRow;

  @NonNull
  public final AbstractIconTitleBinding macRow;

  @NonNull
  public final AbstractIconTitleBinding modelRow;

  @NonNull
  public final AbstractIconTitleBinding nameRow;

  @NonNull
  public final AbstractIconTitleBinding serialRow;

  @NonNull
  public final AbstractIconTitleBinding stayDetectionRow;

  @NonNull
  public final TitleBarBinding topTitle;

  @NonNull
  public final AppCompatButton unbindBtn;

  @NonNull
  public final AbstractIconTitleBinding firmwareRow;

  @NonNull
  public final AbstractIconTitleBinding voiceMessageRow;

  @NonNull
  public final AbstractIconTitleBinding voicePackRow;

  @NonNull
  public final AbstractIconTitleBinding volumeRow;

  /**
   * Parameters are not in row order: topTitle and unbindBtn sit between stayDetectionRow and firmwareRow.
   * Positional callers must follow this order, since the rows share one type and a swap compiles.
   */
  public AbstractLockSettingsBinding(Object _bindingComponent, View _root, TextView headerTv,
      AbstractIconTitleBinding lockSettingRow, AbstractIconTitleBinding macRow,
      AbstractIconTitleBinding modelRow, AbstractIconTitleBinding nameRow,
      AbstractIconTitleBinding serialRow, AbstractIconTitleBinding stayDetectionRow,
      TitleBarBinding topTitle, AppCompatButton unbindBtn, AbstractIconTitleBinding firmwareRow,
      AbstractIconTitleBinding voiceMessageRow, AbstractIconTitleBinding voicePackRow,
      AbstractIconTitleBinding volumeRow) {
    // 11 observed fields, matching the ten rows plus topTitle. A subclass's full-rebind bit would
    // sit above them, at 1L << 11 (0x800).
    super(_bindingComponent, _root, 11);
    // Each field takes the parameter of the same name. @NonNull is only an annotation here, so a
    // null argument is stored as given.
    this.headerTv = headerTv;
    this.lockSettingRow = lockSettingRow;
    this.macRow = macRow;
    this.modelRow = modelRow;
    this.nameRow = nameRow;
    this.serialRow = serialRow;
    this.stayDetectionRow = stayDetectionRow;
    this.topTitle = topTitle;
    // unbindBtn is the only button. It is a plain view, so it is not one of the 11 observed slots.
    this.unbindBtn = unbindBtn;
    this.firmwareRow = firmwareRow;
    this.voiceMessageRow = voiceMessageRow;
    this.voicePackRow = voicePackRow;
    this.volumeRow = volumeRow;
  }
}
