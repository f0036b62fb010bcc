package app.voice.ui;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.Settings;

/**
 * Stateless zero-argument action for the reconnect dialog. One shared INSTANCE serves every
 * caller.
 */
public final class ReconnectLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final ReconnectLambda INSTANCE = new ReconnectLambda();

    public ReconnectLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
