package app.voice.ui;

import core.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.Settings;

/**
 * Shared zero-argument action for the reconnect dialog. Invoking it asks Settings to reconnect.
 */
public final class NoopLambda extends Lambda implements Function0<Unit> {
    public static final NoopLambda INSTANCE = new NoopLambda();

    public NoopLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Settings.reconnect(AppContext.get());
        return Unit.INSTANCE;
    }
}
