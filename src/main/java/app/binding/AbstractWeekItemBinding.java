/*
 * Base binding for a week list row: it keeps the check image and the week name text given by the
 * subclass and reserves no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWeekItemBinding extends ViewDataBinding {

    public final ImageView checkedImg;
    public final TextView weekNameTv;

    public AbstractWeekItemBinding(Object bindingComponent, View root, ImageView checkedImg, TextView weekNameTv) {
        super(bindingComponent, root, 0);
        this.checkedImg = checkedImg;
        this.weekNameTv = weekNameTv;
    }
}
