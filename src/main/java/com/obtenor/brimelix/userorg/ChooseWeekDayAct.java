package com.obtenor.brimelix.userorg;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.AbstractIconTitleBinding;
import app.binding.AbstractTitleGridBinding;
import app.binding.TitleBarBinding;

import app.lock.ui.ClickAction;

import account.ClickHandler;


import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the user pick weekdays. The "weekDay" extra holds the current selection as comma-separated
 * day keys matching the "Mon".."Sun" names used below.
 */
public final class ChooseWeekDayAct extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public ArrayList<String> week;
    public String weekDay;
    public AbstractTitleGridBinding binding;

    public final AbstractTitleGridBinding requireBinding() {
        AbstractTitleGridBinding abstractTitleGridBinding = this.binding;
        if (abstractTitleGridBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return abstractTitleGridBinding;
    }

    /**
     * The day key is handed to the row's click handler. It must match the keys that initViews
     * looks for in weekDay.
     */
    public final void bindRow(AbstractIconTitleBinding row, String dayKey) {
        row.getRoot().setOnClickListener(new ClickAction(1, this, dayKey));
    }

    /**
     * The row of a day key ("Mon".."Sun"); its icon shows whether the day is picked.
     */
    public final AbstractIconTitleBinding getRow(String key) {
        AbstractTitleGridBinding binding = requireBinding();
        AbstractIconTitleBinding[] rows = {binding.MonRow, binding.TueRow, binding.WedRow, binding.ThuRow, binding.FriRow, binding.SatRow, binding.SunRow};
        return rows[java.util.Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun").indexOf(key)];
    }

    // Appends the day to the comma separated buffer when its row is checked.
    public static void appendIfChecked(AbstractIconTitleBinding row, String dayKey, StringBuffer buffer) {
        // A row counts as checked only while its icon is visible, so GONE or INVISIBLE rows are
        // skipped.
        if (row.iconImg.getVisibility() == View.VISIBLE) {
            // The comma goes only between entries, so there is never a leading one. For example,
            // checked Mon then Wed gives "Mon,Wed", in call order.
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
        // The binding must be assigned before the requireBinding calls that follow.
        AbstractTitleGridBinding binding = DataBindingUtil.setContentView(this, R.layout.choose_weekday_act);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.choose_weekday_act)");
        this.binding = binding;
        AbstractIconTitleBinding monRow = requireBinding().MonRow;
        Intrinsics.checkNotNullExpressionValue(monRow, "binding.MonRow");
        bindRow(monRow, "Mon");
        AbstractIconTitleBinding tueRow = requireBinding().TueRow;
        Intrinsics.checkNotNullExpressionValue(tueRow, "binding.TueRow");
        bindRow(tueRow, "Tue");
        AbstractIconTitleBinding wedRow = requireBinding().WedRow;
        Intrinsics.checkNotNullExpressionValue(wedRow, "binding.WedRow");
        bindRow(wedRow, "Wed");
        AbstractIconTitleBinding thuRow = requireBinding().ThuRow;
        Intrinsics.checkNotNullExpressionValue(thuRow, "binding.ThuRow");
        bindRow(thuRow, "Thu");
        AbstractIconTitleBinding friRow = requireBinding().FriRow;
        Intrinsics.checkNotNullExpressionValue(friRow, "binding.FriRow");
        bindRow(friRow, "Fri");
        AbstractIconTitleBinding satRow = requireBinding().SatRow;
        Intrinsics.checkNotNullExpressionValue(satRow, "binding.SatRow");
        bindRow(satRow, "Sat");
        AbstractIconTitleBinding sunRow = requireBinding().SunRow;
        Intrinsics.checkNotNullExpressionValue(sunRow, "binding.SunRow");
        bindRow(sunRow, "Sun");
        requireBinding().MonRow.subtitleTv.setText("周一");
        requireBinding().TueRow.subtitleTv.setText("周二");
        requireBinding().WedRow.subtitleTv.setText("周三");
        requireBinding().ThuRow.subtitleTv.setText("周四");
        requireBinding().FriRow.subtitleTv.setText("周五");
        requireBinding().SatRow.subtitleTv.setText("周六");
        requireBinding().SunRow.subtitleTv.setText("周日");
        // The extra is required. A missing one throws here, before any icon is reset.
        String weekDay = getIntent().getStringExtra("weekDay");
        Intrinsics.checkNotNull(weekDay);
        this.weekDay = weekDay;
        // Every icon is hidden first, so after the loops below only days present in weekDay are
        // shown.
        requireBinding().MonRow.iconImg.setVisibility(View.GONE);
        requireBinding().TueRow.iconImg.setVisibility(View.GONE);
        requireBinding().WedRow.iconImg.setVisibility(View.GONE);
        requireBinding().ThuRow.iconImg.setVisibility(View.GONE);
        requireBinding().FriRow.iconImg.setVisibility(View.GONE);
        requireBinding().SatRow.iconImg.setVisibility(View.GONE);
        requireBinding().SunRow.iconImg.setVisibility(View.GONE);
        // The split result is copied into a mutable list and kept in week.
        List<String> list = StringsKt.split(this.weekDay, new String[]{","}, false, 0);
        this.week = new ArrayList<>(list);
        // Each day is searched on its own and only presence matters. Duplicate tokens change
        // nothing, and tokens matching no day are ignored.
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
            requireBinding().MonRow.iconImg.setVisibility(View.VISIBLE);
        }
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
            requireBinding().TueRow.iconImg.setVisibility(View.VISIBLE);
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
            requireBinding().WedRow.iconImg.setVisibility(View.VISIBLE);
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
            requireBinding().ThuRow.iconImg.setVisibility(View.VISIBLE);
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
            requireBinding().FriRow.iconImg.setVisibility(View.VISIBLE);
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
            requireBinding().SatRow.iconImg.setVisibility(View.VISIBLE);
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
            requireBinding().SunRow.iconImg.setVisibility(View.VISIBLE);
        }
        // Confirming is handled by the ensure button's listener.
        requireBinding().ensureBtn.setOnClickListener(new ClickHandler(13, this));
    }

    /**
     * Finishes the activity whenever the base class calls loadData. Nothing is fetched here.
     */
    @Override
    public final void loadData() {
        finish();
    }
}
