package keyui;

import settings.Settings;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "reconnect?" dialog's action: asks the main screen, through the default EventBus, to connect
 * to the lock again; one shared instance with no state.
 */
public final class ReconnectLockAction extends Lambda implements Function0 {
	
	public static final ReconnectLockAction INSTANCE = new ReconnectLockAction();
	
	public ReconnectLockAction(){
		super(0);
	}
	
	@Override
	public final Object invoke(){
		Settings.reconnect(EventBus.getDefault());
		return Unit.INSTANCE;
	}
	
}
