/*
 * Each instance stores a type and two untyped objects and casts them on click. For type 0, first
 * is a WeekItem and second its WeekAdapter. For type 1, first is the WeekAdapter and second the
 * WeekdayDialog. Any other type casts first to a VoiceListAdapter and second to a LockVoice. The
 * casts are unchecked, so objects of the wrong kind fail with ClassCastException only when the
 * view is tapped.
 */
package app.week;

import android.view.View;

import app.voice.ui.VoiceDownloadCallback;
import app.voice.ui.VoiceListAdapter;
import app.user.ui.AddUserDialog;
import com.obtenor.brimelix.userorg.AddUserAct;
import com.obtenor.brimelix.vioce.VoiceShowSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.LockVoice;
import dialog.WeekdayDialog;

/**
 * One click listener for several rows; type picks the action. 0: a weekday row of WeekAdapter
 * flips that day. 1: the weekday dialog's confirm button hands the picked days on as a cycle
 * ("Mon,Wed"). 2: a voice row's use button installs that voice on the lock.
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * Every value except 0 and 1 takes the default, voice branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public PositionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Shorthand for the confirm button: fixes type 1, with the adapter first and the dialog
     * second.
     */
    public PositionClickListener(WeekAdapter adapter, WeekdayDialog dialog) {
        this(1, adapter, dialog);
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                WeekItem day = (WeekItem) first;
                // Flips the flag in place; notifyDataSetChanged on second then redraws every row
                // so the tapped one shows its new state.
                day.setSelected(!day.getSelected());
                ((WeekAdapter) second).notifyDataSetChanged();
                break;
            }
            case 1: {
                WeekAdapter adapter = (WeekAdapter) first;
                WeekdayDialog dialog = (WeekdayDialog) second;
                // Joins the short names of picked days in adapter order, with a comma only before
                // the second and later names: Mon and Wed picked gives "Mon,Wed", only Fri gives
                // "Fri".
                StringBuilder cycle = new StringBuilder();
                for (WeekItem day : adapter.getDays()) {
                    if (day.getSelected()) {
                        if (cycle.length() > 0) {
                            cycle.append(",");
                        }
                        cycle.append(day.getShortName());
                    }
                }
                // The dialog closes whatever its kind; only an AddUserDialog also receives the
                // cycle.
                dialog.dismiss();
                if (dialog instanceof AddUserDialog) {
                    AddUserAct act = ((AddUserDialog) dialog).activity;
                    act.setCycle(cycle.toString());
                    // Runs after setCycle, so getCycleText is read once the new cycle is stored.
                    act.getBinding().cycleRow.subtitleTv.setText(act.getCycleText());
                }
                break;
            }
            default: {
                VoiceShowSetAct act = ((VoiceListAdapter) first).activity;
                // The lock profile's able call gets a VoiceDownloadCallback carrying the
                // VoiceShowSetAct the adapter holds and the voice to install.
                act.getLockProfile().able(new VoiceDownloadCallback(act, (LockVoice) second));
                break;
            }
        }
    }
}
