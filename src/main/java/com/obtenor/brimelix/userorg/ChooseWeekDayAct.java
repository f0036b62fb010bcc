package com.obtenor.brimelix.userorg;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.cat_eyes_lock.R;

import app.base.BaseActivity;
import app.binding.AbstractIconTitleBinding;
import app.binding.AbstractWeekdayBinding;
import app.binding.TitleBarBinding;

import app.lock.ui2.ClickAction;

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
    public AbstractWeekdayBinding binding;

    public final AbstractWeekdayBinding requireBinding() {
        AbstractWeekdayBinding abstractTitleGridBinding = this.binding;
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
    public final void bindRow(AbstractIconTitleBinding abstractIconTitleBinding, String str) {
        abstractIconTitleBinding.getRoot().setOnClickListener(new ClickAction(1, this, str));
    }

    /**
     * The row of a day key ("Mon".."Sun"); its icon shows whether the day is picked.
     */
    public final AbstractIconTitleBinding getRow(String key) {
        AbstractWeekdayBinding b = requireBinding();
        AbstractIconTitleBinding[] rows = {b.monRow, b.tueRow, b.wedRow, b.thuRow, b.friRow, b.satRow, b.sunRow};
        return rows[java.util.Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun").indexOf(key)];
    }

    // Appends the day to the comma separated buffer when its row is checked.
    public static void appendIfChecked(AbstractIconTitleBinding abstractIconTitleBinding, String str, StringBuffer buffer) {
        // 0 is View.VISIBLE. A row counts as checked only while its icon is visible, so GONE or
        // INVISIBLE rows are skipped.
        if (abstractIconTitleBinding.iconImg.getVisibility() == 0) {
            // The comma goes only between entries, so there is never a leading one. For example,
            // checked Mon then Wed gives "Mon,Wed", in call order.
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(str);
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
        ViewDataBinding d = DataBindingUtil.setContentView(this, R.layout.choose_weekday_act);
        Intrinsics.checkNotNullExpressionValue(d, "setContentView(this, R.layout.choose_weekday_act)");
        this.binding = (AbstractWeekdayBinding) d;
        AbstractIconTitleBinding monRow = requireBinding().monRow;
        Intrinsics.checkNotNullExpressionValue(monRow, "binding.monRow");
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
        requireBinding().monRow.subtitleTv.setText("周一");
        requireBinding().tueRow.subtitleTv.setText("周二");
        requireBinding().wedRow.subtitleTv.setText("周三");
        requireBinding().thuRow.subtitleTv.setText("周四");
        requireBinding().friRow.subtitleTv.setText("周五");
        requireBinding().satRow.subtitleTv.setText("周六");
        requireBinding().sunRow.subtitleTv.setText("周日");
        // The extra is required. A missing one throws here, before any icon is reset.
        String stringExtra = getIntent().getStringExtra("weekDay");
        Intrinsics.checkNotNull(stringExtra);
        this.weekDay = stringExtra;
        // 8 is View.GONE. Every icon is hidden first, so after the loops below only days present
        // in weekDay are shown.
        requireBinding().monRow.iconImg.setVisibility(8);
        requireBinding().tueRow.iconImg.setVisibility(8);
        requireBinding().wedRow.iconImg.setVisibility(8);
        requireBinding().thuRow.iconImg.setVisibility(8);
        requireBinding().friRow.iconImg.setVisibility(8);
        requireBinding().satRow.iconImg.setVisibility(8);
        requireBinding().sunRow.iconImg.setVisibility(8);
        String str = this.weekDay;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weekDay");
            throw null;
        }
        // The split result is copied into a mutable list and kept in week.
        List<String> list = StringsKt.split(str, new String[]{","}, false, 0);
        ArrayList<String> arrayList = new ArrayList<>(list);
        this.week = arrayList;
        // Each day is searched on its own and only presence matters. Duplicate tokens change
        // nothing, and tokens matching no day are ignored.
        Iterator<String> it = arrayList.iterator();
        String found = null;
        while (it.hasNext()) {
            String next = it.next();
            if (Intrinsics.areEqual(next, "Mon")) {
                found = next;
                break;
            }
        }
        if (found != null) {
            // 0 is View.VISIBLE, which marks the row as checked.
            requireBinding().monRow.iconImg.setVisibility(0);
        }
        ArrayList<String> arrayList2 = this.week;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("week");
            throw null;
        }
        Iterator<String> it2 = arrayList2.iterator();
        String found2 = null;
        while (it2.hasNext()) {
            String next2 = it2.next();
            if (Intrinsics.areEqual(next2, "Tue")) {
                found2 = next2;
                break;
            }
        }
        if (found2 != null) {
            requireBinding().tueRow.iconImg.setVisibility(0);
        }
        ArrayList<String> arrayList3 = this.week;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("week");
            throw null;
        }
        Iterator<String> it3 = arrayList3.iterator();
        String found3 = null;
        while (it3.hasNext()) {
            String next3 = it3.next();
            if (Intrinsics.areEqual(next3, "Wed")) {
                found3 = next3;
                break;
            }
        }
        if (found3 != null) {
            requireBinding().wedRow.iconImg.setVisibility(0);
        }
        ArrayList<String> arrayList4 = this.week;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("week");
            throw null;
        }
        Iterator<String> it4 = arrayList4.iterator();
        String found4 = null;
        while (it4.hasNext()) {
            String next4 = it4.next();
            if (Intrinsics.areEqual(next4, "Thu")) {
                found4 = next4;
                break;
            }
        }
        if (found4 != null) {
            requireBinding().thuRow.iconImg.setVisibility(0);
        }
        ArrayList<String> arrayList5 = this.week;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("week");
            throw null;
        }
        Iterator<String> it5 = arrayList5.iterator();
        String found5 = null;
        while (it5.hasNext()) {
            String next5 = it5.next();
            if (Intrinsics.areEqual(next5, "Fri")) {
                found5 = next5;
                break;
            }
        }
        if (found5 != null) {
            requireBinding().friRow.iconImg.setVisibility(0);
        }
        ArrayList<String> arrayList6 = this.week;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("week");
            throw null;
        }
        Iterator<String> it6 = arrayList6.iterator();
        String found6 = null;
        while (it6.hasNext()) {
            String next6 = it6.next();
            if (Intrinsics.areEqual(next6, "Sat")) {
                found6 = next6;
                break;
            }
        }
        if (found6 != null) {
            requireBinding().satRow.iconImg.setVisibility(0);
        }
        ArrayList<String> arrayList7 = this.week;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("week");
            throw null;
        }
        Iterator<String> it7 = arrayList7.iterator();
        String found7 = null;
        while (it7.hasNext()) {
            String next7 = it7.next();
            if (Intrinsics.areEqual(next7, "Sun")) {
                found7 = next7;
                break;
            }
        }
        if (found7 != null) {
            requireBinding().sunRow.iconImg.setVisibility(0);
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
