/*
 * Click handler for the aging-type dialog's period and belong cards: index 0 dismisses the dialog
 * and reports "range", any other index dismisses it and reports "subsidiary", dismissing before
 * the callback runs.
 */
package dialog;

import android.view.View;

public final class PeriodTypeClickListener implements View.OnClickListener {

    public final int index;
    public final AgingTypeDialog dialog;

    public PeriodTypeClickListener(AgingTypeDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.dismiss();
                dialog.onTypeSelected("range");
                return;
            default:
                dialog.dismiss();
                dialog.onTypeSelected("subsidiary");
        }
    }
}
