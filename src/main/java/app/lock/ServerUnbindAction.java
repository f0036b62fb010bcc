/*
 * A Kotlin no-argument function object. super(0) declares arity 0, and invoke calls the static
 * BrimeLixSetAct.unbindLock with the held activity and then returns Unit. Kotlin code can
 * therefore pass it wherever a () -> Unit action is expected.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.BrimeLixSetAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the server unbind. Used as the confirm action after the lock-side unbind failed.
 */
public final class ServerUnbindAction extends Lambda implements Function0 {
   public final BrimeLixSetAct activity;

   public ServerUnbindAction(BrimeLixSetAct activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      BrimeLixSetAct.unbindLock(this.activity);
      return Unit.INSTANCE;
   }
}
