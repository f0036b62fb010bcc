/*
 * Bottom-sheet duration picker tied to the share-key screen. A chosen duration is stored on that
 * screen and shown in its hours label. The custom choice clears the hours, labels the validity row
 * as custom and opens the date picker.
 */
package app.brimelix.keydetail;

import app.ui.sheet.TimeTypeDialog;

import com.obtenor.brimelix.blutoothkey.SharedBlutoothKeyAct;

public final class CustomDurationDialog extends TimeTypeDialog {
    public final SharedBlutoothKeyAct activity;

    public CustomDurationDialog(SharedBlutoothKeyAct sharedBlutoothKeyAct) {
        super(sharedBlutoothKeyAct);
        this.activity = sharedBlutoothKeyAct;
    }

    @Override
    public final void onDurationChanged(int hours) {
        this.activity.setValidHours(hours);
        this.activity.updateHoursLabel();
    }

    @Override
    public final void onCustomSelected() {
        this.activity.setValidHours(0);
        this.activity.getBinding().validTimeRow.subtitleTv.setText("自定义");
        this.activity.showDatePicker();
    }
}
