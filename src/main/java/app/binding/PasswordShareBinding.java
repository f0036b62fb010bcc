/*
 * Abstract base storing two icon-title row bindings, a title bar binding, a button and two
 * TextViews in public final fields, each assigned once from the subclass constructor's arguments.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with two icon-title bindings, a top title, a button and two tips texts.
 */
public abstract class PasswordShareBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding validTimeRow;
    public final AppCompatButton copyPwdBtn;
    public final TextView shareWechatTv;
    public final TextView showPwdTv;
    public final AbstractIconTitleBinding useCountRow;
    public final TitleBarBinding topTitle;

    /**
     * validTimeRow and useCountRow share a type, so swapping those two arguments still compiles;
     * the same holds for shareWechatTv and showPwdTv.
     */
    public PasswordShareBinding(Object bindingComponent, View view, AbstractIconTitleBinding validTimeRow, AppCompatButton copyPwdBtn, TextView shareWechatTv, TextView showPwdTv, AbstractIconTitleBinding useCountRow, TitleBarBinding topTitle) {
        // 3 matches the three nested binding fields: validTimeRow, useCountRow and topTitle.
        super(bindingComponent, view, 3);
        this.validTimeRow = validTimeRow;
        this.copyPwdBtn = copyPwdBtn;
        this.shareWechatTv = shareWechatTv;
        this.showPwdTv = showPwdTv;
        this.useCountRow = useCountRow;
        this.topTitle = topTitle;
    }
}
