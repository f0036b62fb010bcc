/*
 * Finishes the aging type screen with "longTerm" when type is 0 and with "cycle" for any other
 * type. The type is fixed at construction, so one instance always reports the same choice.
 */
package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.ChooseAgingTypeAct;


public final class AgingTypeLongTermClickListener implements View.OnClickListener {

    public final int type;
    public final ChooseAgingTypeAct activity;

    public AgingTypeLongTermClickListener(ChooseAgingTypeAct chooseAgingTypeAct, int type) {
        this.type = type;
        this.activity = chooseAgingTypeAct;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                activity.finishWithAgingType("longTerm");
                break;
            default:
                activity.finishWithAgingType("cycle");
                break;
        }
    }
}
