/*
 * Holds the views of one music row, two images and three text views, as public final fields set
 * once. The 0 passed to ViewDataBinding means the row observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MusicItemBinding extends ViewDataBinding {
    public final ImageView iconImg;
    public final ImageView playPauseImg;
    public final TextView statusTv;
    public final TextView subTitleTv;
    public final TextView titleTv;

    public MusicItemBinding(Object _bindingComponent, View _root, ImageView iconImg,
        ImageView playPauseImg, TextView statusTv, TextView subTitleTv, TextView titleTv) {
        super(_bindingComponent, _root, 0);
        this.iconImg = iconImg;
        this.playPauseImg = playPauseImg;
        this.statusTv = statusTv;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }
}
