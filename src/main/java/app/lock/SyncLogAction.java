package app.lock;

import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton. It applies Settings to the default StateStore and returns Unit.
 */
public final class SyncLogAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SyncLogAction INSTANCE = new SyncLogAction();

    public SyncLogAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
