/*
 * Base binding that stores the stay-detection screen's views from a subclass. The constructor
 * takes tipsTv first, although that field is declared last, so argument order follows the
 * parameter list and not the fields. leftTitle and rightTitle share a type, so swapping them still
 * compiles.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the stay-detection screen. The two side titles are included bindings, not plain views.
 */
public abstract class AbstractStayDetectionBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding leftTitle;
    public final AppCompatButton ensureBtn;
    public final AbstractSwitchItemBinding middleBlock;
    public final AbstractIconTitleBinding rightTitle;
    public final TitleBarBinding topTitle;
    public final TextView tipsTv;

    public AbstractStayDetectionBinding(Object _bindingComponent, View root, TextView tipsTv, AbstractIconTitleBinding leftTitle,
            AppCompatButton ensureBtn, AbstractSwitchItemBinding middleBlock, AbstractIconTitleBinding rightTitle,
            TitleBarBinding topTitle) {
        // Four local fields tracked by the library.
        super(_bindingComponent, root, 4);
        this.tipsTv = tipsTv;
        this.leftTitle = leftTitle;
        this.ensureBtn = ensureBtn;
        // middleBlock is the only switch-item include and counts among the four observed slots.
        this.middleBlock = middleBlock;
        this.rightTitle = rightTitle;
        this.topTitle = topTitle;
    }
}
