package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Seven view handles for a page built around a RecyclerView; each field is final and set once.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {
    public final TextView firstTv;
    public final TextView secondTv;
    public final TextView thirdTv;
    public final TextView fourthTv;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final TextView fifthTv;

    public RecyclerPageBinding(Object _bindingComponent, View _root,
        TextView firstTv, TextView secondTv, TextView thirdTv, TextView fourthTv,
        RecyclerView recyclerView, ImageView imageView, TextView fifthTv) {
        // Passes 0, since no field here is a nested binding.
        super(_bindingComponent, _root, 0);
        this.firstTv = firstTv;
        this.secondTv = secondTv;
        this.thirdTv = thirdTv;
        this.fourthTv = fourthTv;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.fifthTv = fifthTv;
    }
}
