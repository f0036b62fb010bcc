package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.ChooseAgingTypeAct;
import kotlin.jvm.internal.Intrinsics;


/**
 * type 0 finishes with "subsidiary". Every other value, not only 1, finishes with "range".
 */
public final class AgingTypeClickListener implements View.OnClickListener {

    public final int type;
    public final ChooseAgingTypeAct activity;

    public AgingTypeClickListener(ChooseAgingTypeAct chooseAgingTypeAct, int i) {
        this.type = i;
        this.activity = chooseAgingTypeAct;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = ChooseAgingTypeAct.DEFAULT_AGING_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishWithAgingType("subsidiary");
                break;
            default:
                int i2 = ChooseAgingTypeAct.DEFAULT_AGING_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishWithAgingType("range");
                break;
        }
    }
}
