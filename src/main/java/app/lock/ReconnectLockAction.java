package app.lock;

import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "要重新连接么？" dialog's action: asks the main screen, through the bus, to connect to the lock
 * again, and returns Unit.
 */
public final class ReconnectLockAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final ReconnectLockAction INSTANCE = new ReconnectLockAction();

    public ReconnectLockAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
