package keyui;

import settings.Settings;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resets Settings against the default StateStore; one shared instance with no state.
 */
public final class ResetStateAction extends Lambda implements Function0 {
	
	public static final ResetStateAction INSTANCE = new ResetStateAction();
	
	public ResetStateAction(){
		super(0);
	}
	
	@Override
	public final Object invoke(){
		Settings.reconnect(EventBus.getDefault());
		return Unit.INSTANCE;
	}
	
}
