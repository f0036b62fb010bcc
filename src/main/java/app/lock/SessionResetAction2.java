package app.lock;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shared no-argument function object.
public final class SessionResetAction2 extends Lambda implements Function0 {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final SessionResetAction2 INSTANCE = new SessionResetAction2();

    public SessionResetAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
