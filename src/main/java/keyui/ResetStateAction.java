package keyui;

import config.Settings;

import store.StateStore;

/**
 * Resets Settings against the default StateStore; one shared instance with no state.
 */
public final class ResetStateAction extends l4.d_2 implements k4.a_2 {
	
	public static final ResetStateAction INSTANCE = new ResetStateAction();
	
	public ResetStateAction(){
		super(0);
	}
	
	@Override
	public final Object i(){
		Settings.reset(StateStore.getDefault());
		return b4.e_2.a;
	}
	
}
