/*
 * Shows a weekday list from the choose_weekday_dialog layout, filled by a WeekAdapter built from
 * the given week string. The confirm view gets a PositionClickListener holding both that adapter
 * and this dialog, and the cancel view gets an ActionClickListener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;

import app.binding.AbstractListBinding;

import app.week.PositionClickListener;
import app.week.WeekAdapter;

import account.ActionClickListener;

public abstract class WeekdayDialog extends Dialog {
    public static final int DEFAULT_INDEX = 0;

    public WeekdayDialog(Context context, String week) {
        super(context);
        AbstractListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.choose_weekday_dialog, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparency);
        }
        // One adapter instance is shared by the list view and the confirm listener, so it is
        // created before either is set up.
        WeekAdapter adapter = new WeekAdapter(context, week);
        binding.weekLv.setAdapter(adapter);
        binding.ensureTv.setOnClickListener(new PositionClickListener(adapter, this));
        binding.cancelTv.setOnClickListener(new ActionClickListener(13, this));

    }
}
