/*
 * Holds an image view and a name text view of a user item, which a subclass passes in; zero
 * observable field slots are requested from the library.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserItemBaseBinding extends ViewDataBinding {
    public final ImageView userImg;
    public final TextView userNameTv;

    public UserItemBaseBinding(Object _bindingComponent, View _root, ImageView userImg, TextView userNameTv) {
        super(_bindingComponent, _root, 0);
        this.userImg = userImg;
        this.userNameTv = userNameTv;
    }
}
