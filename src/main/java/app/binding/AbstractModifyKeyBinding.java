/*
 * Base binding that stores the modify-key screen's views, passed in once by a subclass. The hand
 * and finger labels (leftHandTv, rightHandTv, thumbFingerTv, foreFingerTv and otherFingerTv) are
 * plain TextViews. tvTitle, tvEdtTitle and topTitle are included bindings with views and pending
 * state of their own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * View handles of the modify-key screen; three of the fields are nested bindings.
 */
public abstract class AbstractModifyKeyBinding extends ViewDataBinding {
    public final TextView connectTipsTv;
    public final LinearLayout convenientLl;
    public final TextView deleteTv;
    public final AppCompatButton ensureBtn;
    public final TextView foreFingerTv;
    public final AbstractIconTitleBinding tvTitle;
    public final TextEditBindingBase tvEdtTitle;
    public final TextView leftHandTv;
    public final TextView otherFingerTv;
    public final AppCompatButton retryInputBtn;
    public final TextView rightHandTv;
    public final TextView thumbFingerTv;
    public final TitleBarBinding topTitle;

    /**
     * Many parameters share a type, such as seven TextViews and two buttons, so a swapped argument
     * compiles and binds the wrong view.
     */
    public AbstractModifyKeyBinding(Object _bindingComponent, View _root,
        TextView connectTipsTv, LinearLayout convenientLl, TextView deleteTv, AppCompatButton ensureBtn,
        TextView foreFingerTv, AbstractIconTitleBinding tvTitle, TextEditBindingBase tvEdtTitle,
        TextView leftHandTv, TextView otherFingerTv, AppCompatButton retryInputBtn, TextView rightHandTv,
        TextView thumbFingerTv, TitleBarBinding topTitle) {
        // Passes 3, matching tvTitle, tvEdtTitle and topTitle.
        super(_bindingComponent, _root, 3);
        // Parameters and fields share one order, from connectTipsTv through topTitle, so a
        // subclass can read the field list above to place each argument.
        this.connectTipsTv = connectTipsTv;
        this.convenientLl = convenientLl;
        this.deleteTv = deleteTv;
        this.ensureBtn = ensureBtn;
        this.foreFingerTv = foreFingerTv;
        // tvTitle is an icon-title row and tvEdtTitle an editable one. Their types differ, so
        // swapping these two does not compile.
        this.tvTitle = tvTitle;
        this.tvEdtTitle = tvEdtTitle;
        this.leftHandTv = leftHandTv;
        this.otherFingerTv = otherFingerTv;
        this.retryInputBtn = retryInputBtn;
        this.rightHandTv = rightHandTv;
        this.thumbFingerTv = thumbFingerTv;
        this.topTitle = topTitle;
    }
}
