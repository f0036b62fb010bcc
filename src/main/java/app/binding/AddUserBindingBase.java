/*
 * Holds this screen's views and included bindings as public final fields for callers. They are
 * assigned once from constructor arguments, in the order the subclass passes them. The class adds
 * no behaviour of its own: binding state and the visits to each include live in AddUserBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AddUserBindingBase extends ViewDataBinding {
    public final AbstractIconTitleBinding agingRow;
    public final TextView tipsText;
    public final AppCompatButton deleteBtn;
    public final AbstractIconTitleBinding endTimeRow;
    public final AppCompatButton ensureBtn;
    public final AbstractIconTitleBinding roleRow;
    /**
     * nicknameRow and phoneRow are TextEditBindingBase and the rest are AbstractIconTitleBinding, so
     * the constructor types fix their positions.
     */
    public final TextEditBindingBase nicknameRow;
    public final TextEditBindingBase phoneRow;
    public final AbstractIconTitleBinding startTimeRow;
    public final TitleBarBinding titleBar;
    public final AbstractIconTitleBinding userNumberRow;
    public final AbstractIconTitleBinding cycleRow;
    public final AbstractIconTitleBinding dayEndTimeRow;
    public final AbstractIconTitleBinding dayStartTimeRow;

    /**
     * Assignment is purely by position. The eight AbstractIconTitleBinding parameters share one
     * type, so swapping two of them in a caller still compiles but fills the wrong fields.
     * tipsText receives whatever TextView the caller passes, which AddUserBinding takes from slot
     * 13.
     */
    public AddUserBindingBase(Object component, View root, AbstractIconTitleBinding agingRow, TextView tipsText, AppCompatButton deleteBtn, AbstractIconTitleBinding endTimeRow, AppCompatButton ensureBtn, AbstractIconTitleBinding roleRow, TextEditBindingBase nicknameRow, TextEditBindingBase phoneRow, AbstractIconTitleBinding startTimeRow, TitleBarBinding titleBar, AbstractIconTitleBinding userNumberRow, AbstractIconTitleBinding cycleRow, AbstractIconTitleBinding dayEndTimeRow, AbstractIconTitleBinding dayStartTimeRow) {
        // The 11 equals the included bindings held: the ten rows plus titleBar.
        super(component, root, 11);
        this.agingRow = agingRow;
        this.tipsText = tipsText;
        this.deleteBtn = deleteBtn;
        this.endTimeRow = endTimeRow;
        this.ensureBtn = ensureBtn;
        this.roleRow = roleRow;
        this.nicknameRow = nicknameRow;
        this.phoneRow = phoneRow;
        this.startTimeRow = startTimeRow;
        this.titleBar = titleBar;
        this.userNumberRow = userNumberRow;
        this.cycleRow = cycleRow;
        this.dayEndTimeRow = dayEndTimeRow;
        this.dayStartTimeRow = dayStartTimeRow;
    }
}
