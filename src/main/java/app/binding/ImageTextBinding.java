package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for UserItemBinding. The image comes before the title here, the reverse of the slot order.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleTextView;

    public ImageTextBinding(Object obj, View view, ImageView imageView, TextView titleTextView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }
}
