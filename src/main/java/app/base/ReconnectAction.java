/*
 * Implements the Kotlin Function0 type in Java, so it fits any () -> Unit parameter, such as
 * showActionDialog's action. Each invoke passes the default EventBus to Settings.reconnect and
 * returns Unit.
 */
package app.base;

import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The OK action of the "reconnect?" dialogs: asks Settings to reconnect to the lock. Stateless;
 * share INSTANCE instead of creating new ones.
 */
public final class ReconnectAction extends Lambda<Unit> implements Function0<Unit>
{
    public static final ReconnectAction INSTANCE = new ReconnectAction();

    public ReconnectAction()
    {
        super(0);
    }

    @Override
    public final Unit invoke()
    {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
