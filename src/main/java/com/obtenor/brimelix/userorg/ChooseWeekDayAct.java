/*
 * Lets the user pick weekdays for a schedule. A row's check icon being VISIBLE is the only record
 * of whether that day is selected. initViews inflates the layout, gives each of the seven rows a
 * click listener carrying its day key ("Mon".."Sun") and a Chinese label, then parses the
 * comma-separated "weekDay" extra. It hides every icon and shows the icon again for each key
 * found. getRow maps a key back to its row. appendIfChecked turns visible icons back into the same
 * comma-separated format, so a selection can be read back in the form it was passed in.
 */
package com.obtenor.brimelix.userorg;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.AbstractIconTitleBinding;
import app.binding.AbstractWeekdayBinding;
import app.binding.TitleBarBinding;

import app.lock.ui.ClickAction;

import account.ClickHandler;


import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseWeekDayAct extends BaseActivity {
    /**
     * Tokens from weekDay split on commas, kept in input order; a token matches a row only when it
     * equals a key exactly, so " Tue" with a leading space or "tue" in lower case selects nothing.
     */
    public ArrayList<String> week;
    /**
     * Raw comma-separated selection such as "Mon,Wed,Fri"; it is required, and initViews throws
     * when the extra is missing.
     */
    public String weekDay;
    public AbstractWeekdayBinding binding;

    /**
     * Throws the Kotlin uninitialized-property exception when called before initViews has set the
     * binding; the throw null after it is never reached.
     */
    public final AbstractWeekdayBinding requireBinding() {
        AbstractWeekdayBinding abstractTitleGridBinding = this.binding;
        if (abstractTitleGridBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return abstractTitleGridBinding;
    }

    /**
     * Every row shares the same listener class and differs only in the day key it carries, so a
     * click handler can tell the seven rows apart by that key.
     */
    public final void bindRow(AbstractIconTitleBinding row, String dayKey) {
        row.getRoot().setOnClickListener(new ClickAction(1, this, dayKey));
    }

    /**
     * The row of a day key ("Mon".."Sun"); its icon shows whether the day is picked.
     */
    public final AbstractIconTitleBinding getRow(String key) {
        AbstractWeekdayBinding binding = requireBinding();
        // The row array and the key list are parallel and must stay in the same Mon..Sun order:
        // "Wed" has index 2 and returns wedRow. Any other key gives indexOf -1, and the array
        // access then throws.
        AbstractIconTitleBinding[] rows = {binding.monRow, binding.tueRow, binding.wedRow, binding.thuRow, binding.friRow, binding.satRow, binding.sunRow};
        return rows[java.util.Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun").indexOf(key)];
    }

    // Appends the day to the comma separated buffer when its row is checked.
    public static void appendIfChecked(AbstractIconTitleBinding row, String dayKey, StringBuffer buffer) {
        // A row counts as checked only while its icon is visible, so GONE or INVISIBLE rows are
        // skipped.
        if (row.iconImg.getVisibility() == View.VISIBLE) {
            // A comma is added only when something is already in the buffer, so checked Mon and
            // Wed give "Mon,Wed" with no leading comma. A buffer that already holds text gets a
            // comma before the first day.
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(dayKey);
        }
    }

    @Override
    public final TitleBarBinding getTitleBarBinding() {
        TitleBarBinding titleBarBinding = requireBinding().topTitle;
        Intrinsics.checkNotNullExpressionValue(titleBarBinding, "binding.title");
        return titleBarBinding;
    }

    @Override
    public final View getBannerView() {
        return null;
    }

    @Override
    public final CharSequence getTitleText() {
        return "选择周期";
    }

    @Override
    public final void initViews() {
        // Inflates the layout and stores the binding; every requireBinding call below depends on
        // this happening first.
        AbstractWeekdayBinding binding = DataBindingUtil.setContentView(this, R.layout.choose_weekday_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.choose_weekday_act)");
        this.binding = binding;
        AbstractIconTitleBinding monRow = requireBinding().monRow;
        Intrinsics.checkNotNullExpressionValue(monRow, "binding.monRow");
        // The keys bound here must be the same strings that getRow and the weekDay parsing use;
        // otherwise a clicked row and its stored key no longer match.
        bindRow(monRow, "Mon");
        AbstractIconTitleBinding tueRow = requireBinding().tueRow;
        Intrinsics.checkNotNullExpressionValue(tueRow, "binding.tueRow");
        bindRow(tueRow, "Tue");
        AbstractIconTitleBinding wedRow = requireBinding().wedRow;
        Intrinsics.checkNotNullExpressionValue(wedRow, "binding.wedRow");
        bindRow(wedRow, "Wed");
        AbstractIconTitleBinding thuRow = requireBinding().thuRow;
        Intrinsics.checkNotNullExpressionValue(thuRow, "binding.thuRow");
        bindRow(thuRow, "Thu");
        AbstractIconTitleBinding friRow = requireBinding().friRow;
        Intrinsics.checkNotNullExpressionValue(friRow, "binding.friRow");
        bindRow(friRow, "Fri");
        AbstractIconTitleBinding satRow = requireBinding().satRow;
        Intrinsics.checkNotNullExpressionValue(satRow, "binding.satRow");
        bindRow(satRow, "Sat");
        AbstractIconTitleBinding sunRow = requireBinding().sunRow;
        Intrinsics.checkNotNullExpressionValue(sunRow, "binding.sunRow");
        bindRow(sunRow, "Sun");
        // Only the visible labels are Chinese; the keys that are stored and compared stay in
        // English.
        requireBinding().monRow.subtitleTv.setText("周一");
        requireBinding().tueRow.subtitleTv.setText("周二");
        requireBinding().wedRow.subtitleTv.setText("周三");
        requireBinding().thuRow.subtitleTv.setText("周四");
        requireBinding().friRow.subtitleTv.setText("周五");
        requireBinding().satRow.subtitleTv.setText("周六");
        requireBinding().sunRow.subtitleTv.setText("周日");
        String weekDay = getIntent().getStringExtra("weekDay");
        // The caller must pass weekDay; for no selected days it should be an empty string, not
        // absent.
        Intrinsics.checkNotNull(weekDay);
        this.weekDay = weekDay;
        // Every icon is hidden first, so after the loops below only days present in weekDay are
        // shown.
        requireBinding().monRow.iconImg.setVisibility(View.GONE);
        requireBinding().tueRow.iconImg.setVisibility(View.GONE);
        requireBinding().wedRow.iconImg.setVisibility(View.GONE);
        requireBinding().thuRow.iconImg.setVisibility(View.GONE);
        requireBinding().friRow.iconImg.setVisibility(View.GONE);
        requireBinding().satRow.iconImg.setVisibility(View.GONE);
        requireBinding().sunRow.iconImg.setVisibility(View.GONE);
        // The Kotlin split takes a limit of 0, meaning no limit. "Mon,Sat" gives ["Mon","Sat"]. An
        // empty string gives [""], which matches no key, so every icon stays hidden.
        List<String> list = StringsKt.split(this.weekDay, new String[]{","}, false, 0);
        this.week = new ArrayList<>(list);
        // A linear search that stops at the first match; the found value is used only as a
        // non-null flag, so a duplicate key such as "Mon,Mon" still shows the row once.
        Iterator<String> monIt = this.week.iterator();
        String monFound = null;
        while (monIt.hasNext()) {
            String next = monIt.next();
            if (Intrinsics.areEqual(next, "Mon")) {
                monFound = next;
                break;
            }
        }
        if (monFound != null) {
            // A visible icon marks the row as checked.
            requireBinding().monRow.iconImg.setVisibility(View.VISIBLE);
        }
        // The same search is repeated for each day; the order of the blocks does not matter
        // because each one touches only its own row.
        Iterator<String> tueIt = this.week.iterator();
        String tueFound = null;
        while (tueIt.hasNext()) {
            String next = tueIt.next();
            if (Intrinsics.areEqual(next, "Tue")) {
                tueFound = next;
                break;
            }
        }
        if (tueFound != null) {
            requireBinding().tueRow.iconImg.setVisibility(View.VISIBLE);
        }
        Iterator<String> wedIt = this.week.iterator();
        String wedFound = null;
        while (wedIt.hasNext()) {
            String next = wedIt.next();
            if (Intrinsics.areEqual(next, "Wed")) {
                wedFound = next;
                break;
            }
        }
        if (wedFound != null) {
            requireBinding().wedRow.iconImg.setVisibility(View.VISIBLE);
        }
        Iterator<String> thuIt = this.week.iterator();
        String thuFound = null;
        while (thuIt.hasNext()) {
            String next = thuIt.next();
            if (Intrinsics.areEqual(next, "Thu")) {
                thuFound = next;
                break;
            }
        }
        if (thuFound != null) {
            requireBinding().thuRow.iconImg.setVisibility(View.VISIBLE);
        }
        Iterator<String> friIt = this.week.iterator();
        String friFound = null;
        while (friIt.hasNext()) {
            String next = friIt.next();
            if (Intrinsics.areEqual(next, "Fri")) {
                friFound = next;
                break;
            }
        }
        if (friFound != null) {
            requireBinding().friRow.iconImg.setVisibility(View.VISIBLE);
        }
        Iterator<String> satIt = this.week.iterator();
        String satFound = null;
        while (satIt.hasNext()) {
            String next = satIt.next();
            if (Intrinsics.areEqual(next, "Sat")) {
                satFound = next;
                break;
            }
        }
        if (satFound != null) {
            requireBinding().satRow.iconImg.setVisibility(View.VISIBLE);
        }
        Iterator<String> sunIt = this.week.iterator();
        String sunFound = null;
        while (sunIt.hasNext()) {
            String next = sunIt.next();
            if (Intrinsics.areEqual(next, "Sun")) {
                sunFound = next;
                break;
            }
        }
        if (sunFound != null) {
            requireBinding().sunRow.iconImg.setVisibility(View.VISIBLE);
        }
        // The confirm listener is attached last, after the icons reflect the incoming selection.
        requireBinding().ensureBtn.setOnClickListener(new ClickHandler(13, this));
    }

    /**
     * Finishes the activity whenever the base class calls goBack.
     */
    @Override
    public final void goBack() {
        finish();
    }
}
