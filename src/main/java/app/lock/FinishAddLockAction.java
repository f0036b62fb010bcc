package app.lock;

import com.obtenor.brimelix.lockorg.AddBrimeLixStreamAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finishes the add-lock screen when invoked. Used as the dialog action when no lock channel exists.
 */
public final class FinishAddLockAction extends Lambda implements Function0 {
   public final AddBrimeLixStreamAct activity;

   public FinishAddLockAction(AddBrimeLixStreamAct activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
