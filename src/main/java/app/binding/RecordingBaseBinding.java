/*
 * Abstract binding base for the recording layout. It keeps final references to seven views and
 * four included-layout bindings, all passed in by RecordingBinding's constructor after mapBindings
 * fills its slots. It holds no logic: subclasses read these fields and drive rebinding themselves.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecordingBaseBinding extends ViewDataBinding {
    public final TextView connectTipsTv;
    /**
     * tvSwitchTitle and tvSwitchTitleSecond share a type. RecordingBinding fills them from slots 3
     * and 2, two includes of the same layout.
     */
    public final AbstractSwitchItemBinding tvSwitchTitle;
    public final AppCompatButton ensureBtn;
    public final AbstractIconTitleBinding tvTvTitle;
    public final AppCompatButton playPauseBtn;
    public final TextView recordStatusTv;
    public final ConstraintLayout recordingBtnCl;
    public final TextView recordingBtnStatusTv;
    public final ImageView showVoiceImg;
    public final AbstractSwitchItemBinding tvSwitchTitleSecond;
    public final TitleBarBinding topTitle;

    /**
     * Parameter order differs from slot order, so a subclass must pass each view in exactly this
     * order.
     */
    public RecordingBaseBinding(Object bindingComponent, View view, TextView connectTipsTv, AbstractSwitchItemBinding tvSwitchTitle, AppCompatButton ensureBtn, AbstractIconTitleBinding tvTvTitle, AppCompatButton playPauseBtn, TextView recordStatusTv, ConstraintLayout recordingBtnCl, TextView recordingBtnStatusTv, ImageView showVoiceImg, AbstractSwitchItemBinding tvSwitchTitleSecond, TitleBarBinding topTitle) {
        // The 4 reserves four local field slots, which matches bit 4 (value 16) that
        // RecordingBinding uses for a full invalidate.
        super(bindingComponent, view, 4);
        this.connectTipsTv = connectTipsTv;
        this.tvSwitchTitle = tvSwitchTitle;
        this.ensureBtn = ensureBtn;
        this.tvTvTitle = tvTvTitle;
        this.playPauseBtn = playPauseBtn;
        this.recordStatusTv = recordStatusTv;
        this.recordingBtnCl = recordingBtnCl;
        this.recordingBtnStatusTv = recordingBtnStatusTv;
        this.showVoiceImg = showVoiceImg;
        this.tvSwitchTitleSecond = tvSwitchTitleSecond;
        this.topTitle = topTitle;
    }
}
