/*
 * Click handler for the level dialog: index 0 dismisses the dialog and reports "admin", any other
 * index dismisses it and reports "common", always dismissing before the callback runs.
 */
package dialog;

import android.view.View;

public final class LevelClickListener implements View.OnClickListener {

    public final int index;
    public final LevelDialog dialog;

    public LevelClickListener(LevelDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.dismiss();
                dialog.onLevelSelected("admin");
            return;
            default:
                dialog.dismiss();
                dialog.onLevelSelected("common");
        }
    }
}
