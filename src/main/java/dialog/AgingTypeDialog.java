/*
 * Builds a dialog of four aging-type cards from the choose_aging_type_dialog layout and hands the
 * pick to subclasses through onTypeSelected. The forever and cycle cards use
 * AgingTypeClickListener ("longTerm", "cycle") and the period and belong cards use
 * PeriodTypeClickListener ("range", "subsidiary"). The user's role, and for root the given level,
 * decide which cards stay visible.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.example.cat_eyes_lock.R;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorBluetoothUser;

import app.binding.CardsBaseBinding;
import kotlin.jvm.internal.Intrinsics;


public abstract class AgingTypeDialog extends Dialog {

    public AgingTypeDialog(Context context, DoorBluetoothUser user, String level) {
        super(context);
        CardsBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.choose_aging_type_dialog, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparency);
        }
        View foreverView = binding.foreverCv;
        foreverView.setOnClickListener(new AgingTypeClickListener(this, 0));
        binding.periodCv.setOnClickListener(new PeriodTypeClickListener(this, 0));
        View cycleView = binding.cycleCv;
        cycleView.setOnClickListener(new AgingTypeClickListener(this, 1));
        binding.belongCv.setOnClickListener(new PeriodTypeClickListener(this, 1));
        // For "root" the cycle card is hidden when level is "admin" or "advanced"; for "admin" it
        // is always hidden, and the forever card also goes when the user's period type is "range";
        // any other role sees all four cards.
        String userRole = user.userRole;
        if (Intrinsics.areEqual(userRole, "root")) {
            if (Intrinsics.areEqual(level, "admin") || Intrinsics.areEqual(level, "advanced")) {
                cycleView.setVisibility(View.GONE);
            }
        } else if (Intrinsics.areEqual(userRole, "admin")) {
            cycleView.setVisibility(View.GONE);
            if (Intrinsics.areEqual("range", user.periodType)) {
                foreverView.setVisibility(View.GONE);
            }
        }

    }

    public abstract void onTypeSelected(String str);

}
