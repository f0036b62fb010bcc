/*
 * Holds the views of a screen with an expandable list, sync and add controls, and an included
 * title bar, each a final public reference set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseExpandableBinding extends ViewDataBinding {
    public final TextView addTv;
    public final TextView connectTipsTv;
    public final ExpandableListView expandableList;
    public final ImageView switchModeImg;
    public final TextView syncTimeTv;
    public final TextView syncTv;
    public final TitleBarBinding titleBar;

    public BaseExpandableBinding(Object component, View root, TextView addTv, TextView connectTipsTv, ExpandableListView expandableList, ImageView switchModeImg, TextView syncTimeTv, TextView syncTv, TitleBarBinding titleBar) {
        // The 1 tells ViewDataBinding to reserve one observable local field slot; the subclass
        // decides whether any field is actually registered.
        super(component, root, 1);
        this.addTv = addTv;
        this.connectTipsTv = connectTipsTv;
        this.expandableList = expandableList;
        this.switchModeImg = switchModeImg;
        this.syncTimeTv = syncTimeTv;
        this.syncTv = syncTv;
        this.titleBar = titleBar;
    }
}
