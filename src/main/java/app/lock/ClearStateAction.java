package app.lock;

import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton. It applies Settings to the default StateStore and returns Unit.
 */
public final class ClearStateAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    public ClearStateAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
