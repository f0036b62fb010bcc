/*
 * Holds references to the widgets of a key-list layout as final fields, each set once by the
 * constructor from views a subclass has already located in the inflated root. The top title is
 * kept as its own nested binding rather than as a view, and the base class is told to track one
 * local observable slot.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractKeyListBinding extends ViewDataBinding {
    public final TextView addKeyTv;
    public final TextView agingTv;
    public final TextView connectTipsTv;
    public final ExpandableListView keyList;
    public final ConstraintLayout showUserLayout;
    public final TitleBarBinding topTitle;
    public final ImageView userInsideImg;
    public final TextView userLevelTv;
    public final TextView userNameTv;
    public final TextView userPhoneTv;

    public AbstractKeyListBinding(Object _bindingComponent, View root, TextView addKeyTv, TextView agingtv,
            TextView connectTipsTv, ExpandableListView keyList, ConstraintLayout showUserLayout, TitleBarBinding topTitle,
            ImageView userInsideImg, TextView userLevelTv, TextView userNametv, TextView userPhonetv) {
        // The last argument is the number of local observable slots the base class tracks for this
        // binding.
        super(_bindingComponent, root, 1);
        this.addKeyTv = addKeyTv;
        this.agingTv = agingtv;
        this.connectTipsTv = connectTipsTv;
        this.keyList = keyList;
        this.showUserLayout = showUserLayout;
        this.topTitle = topTitle;
        this.userInsideImg = userInsideImg;
        this.userLevelTv = userLevelTv;
        this.userNameTv = userNametv;
        this.userPhoneTv = userPhonetv;
    }
}
