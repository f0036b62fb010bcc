package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseExpandableBinding extends ViewDataBinding {
    public final TextView headerText;
    public final TextView subText;
    public final ExpandableListView expandableList;
    public final ImageView iconImage;
    public final TextView labelA;
    public final TextView labelB;
    public final TitleBarBinding titleBar;

    public BaseExpandableBinding(Object component, View root, TextView primaryText, TextView secondaryText, ExpandableListView list, ImageView image, TextView infoLabel, TextView noticeLabel, TitleBarBinding bar) {
        // The 1 equals the included bindings held, which is titleBar only. The six views are plain
        // fields and do not count. The parameter order fixes which TextView lands in which field.
        super(component, root, 1);
        this.headerText = primaryText;
        this.subText = secondaryText;
        this.expandableList = list;
        this.iconImage = image;
        this.labelA = infoLabel;
        this.labelB = noticeLabel;
        this.titleBar = bar;
    }
}
