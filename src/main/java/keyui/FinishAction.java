package keyui;

import com.obtenor.brimelix.keyorg.ModifyKeyAct;

/**
 * Closes the given ModifyKeyAct when invoked; holds no other state.
 */
public final class FinishAction extends l4.d_2 implements k4.a_2 {
	
	public final ModifyKeyAct activity;
	
	public FinishAction(ModifyKeyAct activity){
		super(0);
		this.activity = activity;
	}
	
	@Override
	public final Object i(){
		activity.finish();
		return b4.e_2.a;
	}
	
}
