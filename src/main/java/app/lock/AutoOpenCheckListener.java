/*
 * Stores the state of the main screen's auto-open switch through PrefsHelper under the key
 * "autoOpen" each time the user toggles it.
 */
package app.lock;

import android.widget.CompoundButton;

import prefs.PrefsHelper;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import kotlin.jvm.internal.Intrinsics;

public final class AutoOpenCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BrimeLixMainAct activity;

    public AutoOpenCheckListener(BrimeLixMainAct brimeLixMainAct) {
        this.activity = brimeLixMainAct;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BrimeLixMainAct brimeLixMainAct = this.activity;
        Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
        // The stored value is the new checked state, so unchecking writes false.
        PrefsHelper.putBoolean(brimeLixMainAct, "autoOpen", isChecked);
    }
}
