package app.user.ui;

import core.Unit;
import functions.Action;
import provider.Defaults;
import runtime.FunctionBase;
import settings.Settings;

/**
 * Stateless shared action. invoke updates Settings from Defaults and always returns Unit.
 */
public final class RefreshKeysAction extends FunctionBase implements Action {

  public static final RefreshKeysAction INSTANCE = new RefreshKeysAction();

  public RefreshKeysAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    Settings.update(Defaults.get());
    return Unit.INSTANCE;
  }
}
