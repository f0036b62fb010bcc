package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleCardBinding extends ViewDataBinding {
    public final ConstraintLayout cardContentLayout;
    public final TitleBarBinding topTitle;
    public final ConstraintLayout secondaryLayout;

    public AbstractSimpleCardBinding(Object _bindingComponent, View root, ConstraintLayout bgCl, TitleBarBinding topTitle,
            ConstraintLayout bottomLayer) {
        // One local field, so a subclass's own flags start at bit 1.
        super(_bindingComponent, root, 1);
        // bgCl is kept as cardContentLayout, and bottomLayer as secondaryLayout.
        this.cardContentLayout = bgCl;
        this.topTitle = topTitle;
        this.secondaryLayout = bottomLayer;
    }
}
