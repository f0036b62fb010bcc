/*
 * Click handler for the aging-type dialog: index 0 dismisses the dialog and reports "longTerm",
 * any other index dismisses it and reports "cycle", always dismissing before the callback runs.
 */
package dialog;

import android.view.View;

public final class AgingTypeClickListener implements View.OnClickListener {

    public final int index;
    public final AgingTypeDialog dialog;

    public AgingTypeClickListener(AgingTypeDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.dismiss();
                dialog.onTypeSelected("longTerm");
                return;
            default:
                dialog.dismiss();
                dialog.onTypeSelected("cycle");
        }
    }
}
