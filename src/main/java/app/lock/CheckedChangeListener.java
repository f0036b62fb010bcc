/*
 * Reacts to a switch on one of three screens, chosen by index. On the main screen it stores the
 * "mac" preference. On the stay-detection screen it sets the check time and refreshes its
 * subtitle. On the voice-message condition screen it shows or hides the condition view.
 */
package app.lock;

import android.view.View;
import android.widget.CompoundButton;

import app.base.BaseActivity;
import prefs.PrefsHelper;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.brimelix.lockorg.StayDetectionAct;
import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects both the branch and the owner's cast type. An index that does not match the owner's
     * real class throws ClassCastException.
     */
    public final int index;
    public final BaseActivity owner;

    public CheckedChangeListener(BaseActivity baseActivity, int index) {
        this.index = index;
        this.owner = baseActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BaseActivity baseActivity = this.owner;
        switch (this.index) {
            case 0:
                BrimeLixMainAct brimeLixMainAct = (BrimeLixMainAct) baseActivity;
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                PrefsHelper.putBoolean(brimeLixMainAct, "mac", isChecked);
                return;
            case 1:
                StayDetectionAct stayDetectionAct = (StayDetectionAct) baseActivity;
                Intrinsics.checkNotNullParameter(stayDetectionAct, "this$0");
                // Checked sets the stay check time to 5 and unchecked sets it to 0. The subtitle
                // is read back from the lock afterwards, so it shows the new value.
                stayDetectionAct.getLock().deviceConfigStayCheckTime = isChecked ? 5 : 0;
                stayDetectionAct.getBinding().rightTitle.subtitleTv.setText(stayDetectionAct.getLock().getDeviceConfigStayCheckTimeShow());
                return;
            default:
                VoiceMessageConditionAct voiceMessageConditionAct = (VoiceMessageConditionAct) baseActivity;
                Intrinsics.checkNotNullParameter(voiceMessageConditionAct, "this$0");
                // Checked makes the condition view INVISIBLE, which still keeps its layout space.
                // Unchecked makes it VISIBLE.
                voiceMessageConditionAct.getContentBinding().tvTvTitle.getRoot().setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                return;
        }
    }
}
