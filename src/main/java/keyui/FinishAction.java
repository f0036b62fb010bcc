/*
 * A no-argument Kotlin function object whose invoke closes the given ModifyKeyAct and returns
 * Unit.
 */
package keyui;

import com.obtenor.brimelix.keyorg.ModifyKeyAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda implements Function0 {
	
	public final ModifyKeyAct activity;
	
	public FinishAction(ModifyKeyAct activity){
		// An arity of 0 matches Function0.
		super(0);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(){
		activity.finish();
		return Unit.INSTANCE;
	}
	
}
