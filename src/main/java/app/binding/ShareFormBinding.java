/*
 * Declares a share form screen: two buttons, one text view and five nested bindings, namely
 * topTitle, tvEdtTitle and three AbstractIconTitleBinding rows. The constructor stores each
 * reference once. The subclass then registers the non-null nested bindings as contained.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ShareFormBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding endTimeRow;
    public final AbstractIconTitleBinding createTimeRow;
    public final AppCompatButton deleteRowBtn;
    public final AppCompatButton ensureBtn;
    public final TextEditBindingBase tvEdtTitle;
    public final TextView shareAgainTv;
    public final AbstractIconTitleBinding statusRow;
    public final TitleBarBinding topTitle;

    public ShareFormBinding(Object _bindingComponent, View _root,
        AbstractIconTitleBinding endTimeRow, AbstractIconTitleBinding createTimeRow,
        AppCompatButton deleteRowBtn, AppCompatButton ensureBtn, TextEditBindingBase tvEdtTitle,
        TextView shareAgainTv, AbstractIconTitleBinding statusRow, TitleBarBinding topTitle) {
        // 5 is the local field count, one slot for each nested binding.
        super(_bindingComponent, _root, 5);
        this.endTimeRow = endTimeRow;
        this.createTimeRow = createTimeRow;
        this.deleteRowBtn = deleteRowBtn;
        this.ensureBtn = ensureBtn;
        this.tvEdtTitle = tvEdtTitle;
        this.shareAgainTv = shareAgainTv;
        this.statusRow = statusRow;
        this.topTitle = topTitle;
    }
}
