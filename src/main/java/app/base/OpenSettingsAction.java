package app.base;

import org.greenrobot.eventbus.EventBus;
import settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction extends Lambda implements Function0
{
    /**
     * Stateless; share INSTANCE instead of creating new ones.
     */
    public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();

    public OpenSettingsAction()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
