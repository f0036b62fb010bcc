package app.lock;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shared no-argument function object.
public final class SessionResetAction extends Lambda implements Function0 {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final SessionResetAction INSTANCE = new SessionResetAction();

    public SessionResetAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
