/*
 * Base binding for picking weekdays. A subclass passes seven day rows, a confirm button and a
 * title bar, and the constructor only stores them. The day parameters run alphabetically (fri,
 * mon, sat, sun, thu, tue, wed), not in calendar order. All seven share one type, so a caller that
 * passes them Monday first binds days to the wrong rows without a compile error.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the weekday picker screen: one icon-title row per day, an ensure button and a top title
 * bar.
 */
public abstract class AbstractWeekdayBinding extends ViewDataBinding {

    public final AppCompatButton ensureBtn;
    public final TitleBarBinding topTitle;
    public final AbstractIconTitleBinding friRow;
    public final AbstractIconTitleBinding monRow;
    public final AbstractIconTitleBinding satRow;
    public final AbstractIconTitleBinding sunRow;
    public final AbstractIconTitleBinding thuRow;
    public final AbstractIconTitleBinding tueRow;
    public final AbstractIconTitleBinding wedRow;

    public AbstractWeekdayBinding(Object bindingComponent, View root, AbstractIconTitleBinding friRow,
            AbstractIconTitleBinding monRow, AbstractIconTitleBinding satRow,
            AbstractIconTitleBinding sunRow, AbstractIconTitleBinding thuRow,
            AbstractIconTitleBinding tueRow, AbstractIconTitleBinding wedRow, AppCompatButton ensureBtn,
            TitleBarBinding topTitle) {
        // 8 observable slots, one for each included binding: the seven day rows plus topTitle.
        // Adding or removing an include changes this count.
        super(bindingComponent, root, 8);
        this.friRow = friRow;
        this.monRow = monRow;
        this.satRow = satRow;
        this.sunRow = sunRow;
        this.thuRow = thuRow;
        this.tueRow = tueRow;
        this.wedRow = wedRow;
        // ensureBtn is the only plain view and the one parameter outside the eight counted slots.
        this.ensureBtn = ensureBtn;
        this.topTitle = topTitle;
    }

}
