package app.lock;

import settings.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless, so one shared INSTANCE is used. Stores the current time as the last reset time.
 */
public final class ResetLockAction extends Lambda implements Function0 {
   public static final ResetLockAction INSTANCE = new ResetLockAction();

   public ResetLockAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      Settings.reconnect(EventBus.getDefault());
      return Unit.INSTANCE;
   }
}
