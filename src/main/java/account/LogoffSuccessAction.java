/*
 * A Kotlin callback with no arguments that sets LogOutAct's result to RESULT_OK and then finishes
 * it, so the screen that started LogOutAct receives an OK result. super(0) declares the arity, and
 * Unit.INSTANCE is the return value Kotlin requires.
 */
package account;

import android.app.Activity;

import com.obtenor.brimelix.account.LogOutAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoffSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public final LogOutAct activity;

    public LogoffSuccessAction(LogOutAct activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
