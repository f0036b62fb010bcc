/*
 * Base for a binding that exposes a check image and a user-name text view, passing 0 local fields
 * to ViewDataBinding; subclasses supply both views from the mapped layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView checkedImg;
    public final TextView userNameTv;

    public ImageTextBinding(Object bindingComponent, View view, ImageView checkedImg, TextView userNameTv) {
        super(bindingComponent, view, 0);
        this.checkedImg = checkedImg;
        this.userNameTv = userNameTv;
    }
}
