/*
 * Base for a binding that holds four text views and an included title bar binding; subclasses map
 * them from the layout and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PeriodBinding extends ViewDataBinding {

    public final TextView belongTextView;
    public final TextView foreverTextView;
    public final TextView periodTextView;
    public final TitleBarBinding topTitleBinding;
    public final TextView weekCircleTextView;

    /**
     * Passes 1 as the local field count. The parameter order differs from the subclass slot order,
     * so a caller must follow these parameter names, not the slot numbers.
     */
    public PeriodBinding(Object bindingComponent, View view, TextView belongTextView, TextView foreverTextView, TextView periodTextView, TitleBarBinding titleBarBinding, TextView weekCircleTextView) {
        super(bindingComponent, view, 1);
        this.belongTextView = belongTextView;
        this.foreverTextView = foreverTextView;
        this.periodTextView = periodTextView;
        this.topTitleBinding = titleBarBinding;
        this.weekCircleTextView = weekCircleTextView;
    }
}
