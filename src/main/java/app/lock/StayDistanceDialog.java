/*
 * Option sheet for the stay-check distance. The picked row's index is stored directly on the
 * activity's lock (picking the third row stores 2), and the left title's subtitle is then
 * refreshed from the lock's display text.
 */
package app.lock;

import androidx.annotation.NonNull;

import com.obtenor.brimelix.lockorg.StayDetectionAct;

import app.ui.sheet.OptionSheetDialog;

public final class StayDistanceDialog extends OptionSheetDialog {
    public final StayDetectionAct activity;

    public StayDistanceDialog(StayDetectionAct act, String[] items) {
        super(act, items);
        this.activity = act;
    }

    @Override
    public final void onValueSelected(int idx, @NonNull String item) {
        activity.getLock().deviceConfigStayCheckDistance = idx;
        activity.getBinding().leftTitle.subtitleTv.setText(
                activity.getLock().getDeviceConfigStayCheckDistanceShow()
        );
    }
}
