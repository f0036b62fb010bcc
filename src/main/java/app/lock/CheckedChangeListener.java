package app.lock;

import android.widget.CompoundButton;

import app.base.BaseActivity;
import prefs.PrefsHelper;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.brimelix.lockorg.StayDetectionAct;
import com.obtenor.brimelix.vioce.VoiceMessageConditionAct;
import kotlin.jvm.internal.Intrinsics;

/**
 * index picks both the action and the cast of owner. Pairing an index with the wrong activity type
 * throws ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final BaseActivity owner;

    public CheckedChangeListener(BaseActivity baseActivity, int i5) {
        this.index = i5;
        this.owner = baseActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z4) {
        int i5 = this.index;
        BaseActivity baseActivity = this.owner;
        switch (i5) {
            case 0:
                BrimeLixMainAct brimeLixMainAct = (BrimeLixMainAct) baseActivity;
                int i6 = BrimeLixMainAct.defaultCode;
                Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
                // Saved on every toggle, not on leaving the screen.
                PrefsHelper.putBoolean(brimeLixMainAct, "mac", z4);
                return;
            case 1:
                StayDetectionAct stayDetectionAct = (StayDetectionAct) baseActivity;
                int i7 = StayDetectionAct.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stayDetectionAct, "this$0");
                // On sets a stay check time of 5, off sets 0. The label is then refreshed from the
                // profile's own display text.
                stayDetectionAct.getLock().deviceConfigStayCheckTime = z4 ? 5 : 0;
                stayDetectionAct.getBinding2().rightTitle.subtitleTv.setText(stayDetectionAct.getLock().getDeviceConfigStayCheckTimeShow());
                return;
            default:
                VoiceMessageConditionAct voiceMessageConditionAct = (VoiceMessageConditionAct) baseActivity;
                int i8 = VoiceMessageConditionAct.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(voiceMessageConditionAct, "this$0");
                // Checked makes the condition view INVISIBLE (4), which still keeps its layout
                // space. Unchecked makes it VISIBLE (0).
                voiceMessageConditionAct.getContentBinding().tvTvTitle.getRoot().setVisibility(z4 ? 4 : 0);
                return;
        }
    }
}
