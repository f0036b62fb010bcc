package app.lock;

import app.settings.Settings;
import app.state.StateStore;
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
        Settings.apply(StateStore.getDefault());
        return Unit.INSTANCE;
    }
}
