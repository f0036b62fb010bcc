package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with seven icon-title includes, an ensure button and a top title bar.
 */
public abstract class AbstractTitleGridBinding extends ViewDataBinding {

    public final AppCompatButton ensureBtn;
    public final TitleBarBinding topTitle;
    public final AbstractIconTitleBinding titleItem1;
    public final AbstractIconTitleBinding titleItem2;
    public final AbstractIconTitleBinding titleItem3;
    public final AbstractIconTitleBinding titleItem4;
    public final AbstractIconTitleBinding titleItem5;
    public final AbstractIconTitleBinding titleItem6;
    public final AbstractIconTitleBinding titleItem7;
    /** The same rows under the day names ChooseWeekDayAct reads (the items are in day-name order). */
    public final AbstractIconTitleBinding MonRow, TueRow, WedRow, ThuRow, FriRow, SatRow, SunRow;

    public AbstractTitleGridBinding(Object bindingComponent, View root, AbstractIconTitleBinding titleItem1,
            AbstractIconTitleBinding titleItem2, AbstractIconTitleBinding titleItem3,
            AbstractIconTitleBinding titleItem4, AbstractIconTitleBinding titleItem5,
            AbstractIconTitleBinding titleItem6, AbstractIconTitleBinding titleItem7, AppCompatButton ensureBtn,
            TitleBarBinding topTitle) {
        // 8 observable slots, one for each included binding: the seven title items plus topTitle.
        // Adding or removing an include changes this count.
        super(bindingComponent, root, 8);
        this.titleItem1 = titleItem1;
        this.titleItem2 = titleItem2;
        this.titleItem3 = titleItem3;
        this.titleItem4 = titleItem4;
        this.titleItem5 = titleItem5;
        this.titleItem6 = titleItem6;
        this.titleItem7 = titleItem7;
        this.ensureBtn = ensureBtn;
        this.topTitle = topTitle;
        this.FriRow = titleItem1;
        this.MonRow = titleItem2;
        this.SatRow = titleItem3;
        this.SunRow = titleItem4;
        this.ThuRow = titleItem5;
        this.TueRow = titleItem6;
        this.WedRow = titleItem7;
    }

}
