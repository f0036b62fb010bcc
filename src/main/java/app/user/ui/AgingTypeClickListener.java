/*
 * Finishes the aging type screen with "subsidiary" when type is 0 and with "range" for any other
 * type. The type is fixed at construction, so one instance always reports the same choice.
 */
package app.user.ui;

import android.view.View;

import com.obtenor.brimelix.userorg.ChooseAgingTypeAct;


public final class AgingTypeClickListener implements View.OnClickListener {

    public final int type;
    public final ChooseAgingTypeAct activity;

    public AgingTypeClickListener(ChooseAgingTypeAct chooseAgingTypeAct, int type) {
        this.type = type;
        this.activity = chooseAgingTypeAct;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                activity.finishWithAgingType("subsidiary");
                break;
            default:
                activity.finishWithAgingType("range");
                break;
        }
    }
}
