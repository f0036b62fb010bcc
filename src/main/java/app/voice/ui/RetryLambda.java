package app.voice.ui;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.Settings;

/**
 * Zero-argument action passed to a dialog. Invoking it asks Settings to reconnect.
 */
public final class RetryLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final RetryLambda INSTANCE = new RetryLambda();

    public RetryLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
