package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.obtenor.brimelix.widget.TimerButton;

/**
 * Holds four edit fields, two timer buttons, the confirm button and the included title bar
 * binding.
 */
public abstract class  VerifyCodeBaseBinding extends ViewDataBinding {
    public final AppCompatButton ensureBtn;
    public final EditText firstEdt;
    public final TimerButton firstTimerBtn;
    public final EditText secondEdt;
    public final EditText thirdEdt;
    public final TimerButton secondTimerBtn;
    public final EditText fourthEdt;
    public final TitleBarBinding topTitleBinding;

    /**
     * The parameter order interleaves the timer buttons with the edit fields. Callers must keep
     * exactly this order, since the four edit fields share a type and a swap still compiles.
     */
    public VerifyCodeBaseBinding(Object _bindingComponent, View _root, AppCompatButton ensureBtn, EditText firstEdt, TimerButton firstTimerBtn, EditText secondEdt, EditText thirdEdt, TimerButton secondTimerBtn, EditText fourthEdt, TitleBarBinding topTitleBinding) {
        // localFieldCount 1 reserves one observed-field slot.
        super(_bindingComponent, _root, 1);
        this.ensureBtn = ensureBtn;
        this.firstEdt = firstEdt;
        this.firstTimerBtn = firstTimerBtn;
        this.secondEdt = secondEdt;
        this.thirdEdt = thirdEdt;
        this.secondTimerBtn = secondTimerBtn;
        this.fourthEdt = fourthEdt;
        this.topTitleBinding = topTitleBinding;
    }
}
