package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMainBinding extends ViewDataBinding {
    public final AbstractIconTitleBinding includeA;
    public final TextView tipsText;
    public final AppCompatButton confirmButton;
    public final AbstractIconTitleBinding includeB;
    public final AppCompatButton cancelButton;
    public final AbstractIconTitleBinding includeC;
    /**
     * includeD and includeE are TextEditBindingBase and the rest are AbstractIconTitleBinding, so
     * the constructor types fix their positions.
     */
    public final TextEditBindingBase includeD;
    public final TextEditBindingBase includeE;
    public final AbstractIconTitleBinding includeF;
    public final TitleBarBinding titleBar;
    public final AbstractIconTitleBinding includeG;
    public final AbstractIconTitleBinding includeH;
    public final AbstractIconTitleBinding includeI;
    public final AbstractIconTitleBinding includeJ;

    public BaseMainBinding(Object component, View root, AbstractIconTitleBinding a, TextView message, AppCompatButton primaryBtn, AbstractIconTitleBinding b, AppCompatButton secondaryBtn, AbstractIconTitleBinding c, TextEditBindingBase startInput, TextEditBindingBase endInput, AbstractIconTitleBinding d, TitleBarBinding bar, AbstractIconTitleBinding e, AbstractIconTitleBinding f, AbstractIconTitleBinding g, AbstractIconTitleBinding h) {
        // The 11 equals the included bindings held: includeA to includeJ plus titleBar. Parameters
        // d to h land in includeF to includeJ, so callers must go by position, not by letter.
        super(component, root, 11);
        this.includeA = a;
        this.tipsText = message;
        this.confirmButton = primaryBtn;
        this.includeB = b;
        this.cancelButton = secondaryBtn;
        this.includeC = c;
        this.includeD = startInput;
        this.includeE = endInput;
        this.includeF = d;
        this.titleBar = bar;
        this.includeG = e;
        this.includeH = f;
        this.includeI = g;
        this.includeJ = h;
    }
}
