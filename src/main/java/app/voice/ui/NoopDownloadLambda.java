package app.voice.ui;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.Settings;

/**
 * Shared zero-argument action for the download path's reconnect dialog. Invoking it asks Settings
 * to reconnect.
 */
public final class NoopDownloadLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopDownloadLambda INSTANCE = new NoopDownloadLambda();

    public NoopDownloadLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Settings.reconnect(EventBus.getDefault());
        return Unit.INSTANCE;
    }
}
