/*
 * Holds the back image and title text of a title bar; other bindings keep it as a contained
 * binding, and its 0 means no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final ImageView backImg;
    public final TextView titleTv;

    public TitleBarBinding(Object component, View root, ImageView backImg, TextView titleTv) {
        super(component, root, 0);
        this.backImg = backImg;
        this.titleTv = titleTv;
    }
}
