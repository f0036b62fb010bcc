package app.user.ui;

import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared action. invoke updates Settings from Defaults and always returns Unit.
 */
public final class RefreshKeysAction extends Lambda implements Function0 {

  public static final RefreshKeysAction INSTANCE = new RefreshKeysAction();

  public RefreshKeysAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    Settings.reconnect(EventBus.getDefault());
    return Unit.INSTANCE;
  }
}
