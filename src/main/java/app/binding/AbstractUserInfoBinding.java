/*
 * Base binding for a user row: a subclass hands in seven plain views, including subUserRv for
 * nested sub-users. The four TextViews agingTv, cardNumTv, fingerNumTv and pwdNumTv share a type,
 * so only their position in the call decides which field each one fills.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Seven view handles of a user row, with its sub-users in a RecyclerView; each field is final and set once.
 */
public abstract class AbstractUserInfoBinding extends ViewDataBinding {
    public final TextView agingTv;
    public final TextView cardNumTv;
    public final TextView fingerNumTv;
    public final TextView pwdNumTv;
    public final RecyclerView subUserRv;
    public final ImageView userInsideImg;
    public final TextView userNameTv;

    public AbstractUserInfoBinding(Object _bindingComponent, View _root,
        TextView agingTv, TextView cardNumTv, TextView fingerNumTv, TextView pwdNumTv,
        RecyclerView subUserRv, ImageView userInsideImg, TextView userNameTv) {
        // Passes 0, since no field here is a nested binding.
        super(_bindingComponent, _root, 0);
        this.agingTv = agingTv;
        this.cardNumTv = cardNumTv;
        this.fingerNumTv = fingerNumTv;
        this.pwdNumTv = pwdNumTv;
        // subUserRv is stored as given; this class sets no adapter or layout manager on it.
        this.subUserRv = subUserRv;
        this.userInsideImg = userInsideImg;
        this.userNameTv = userNameTv;
    }
}
