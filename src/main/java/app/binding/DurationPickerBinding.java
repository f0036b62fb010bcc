/*
 * Declares the view handles for a duration picker layout: nine text views and one cancel button.
 * Each is held in a public final field that the constructor sets once. The concrete subclass finds
 * the views and passes them in this parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DurationPickerBinding extends ViewDataBinding {
    public final AppCompatButton cancelBtn;
    public final TextView customizeTv;
    public final TextView oneDayTv;
    public final TextView oneHoursTv;
    public final TextView sevenDayTv;
    public final TextView sixHoursTv;
    public final TextView tenDayTv;
    public final TextView threeHoursTv;
    public final TextView twelveHoursTv;
    public final TextView twoDayTv;

    public DurationPickerBinding(Object _bindingComponent, View _root,
        AppCompatButton cancelBtn, TextView customizeTv, TextView oneDayTv, TextView oneHoursTv,
        TextView sevenDayTv, TextView sixHoursTv, TextView tenDayTv, TextView threeHoursTv,
        TextView twelveHoursTv, TextView twoDayTv) {
        // The 0 is ViewDataBinding's local field count. This layout observes no fields, which
        // matches the subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.cancelBtn = cancelBtn;
        this.customizeTv = customizeTv;
        this.oneDayTv = oneDayTv;
        this.oneHoursTv = oneHoursTv;
        this.sevenDayTv = sevenDayTv;
        this.sixHoursTv = sixHoursTv;
        this.tenDayTv = tenDayTv;
        this.threeHoursTv = threeHoursTv;
        this.twelveHoursTv = twelveHoursTv;
        this.twoDayTv = twoDayTv;
    }
}
