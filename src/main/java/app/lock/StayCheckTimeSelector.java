/*
 * Option sheet of stay-detection times. Picking one stores the parsed value in the lock profile
 * and shows the profile's display form in the subtitle.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.StayDetectionAct;

import app.ui.sheet.OptionSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class StayCheckTimeSelector extends OptionSheetDialog {
   public final StayDetectionAct activity;
   public final String[] stayTimes;

   public StayCheckTimeSelector(StayDetectionAct activity, String[] stayTimes) {
      super(activity, stayTimes);
      this.activity = activity;
      this.stayTimes = stayTimes;
   }

   @Override
   public final void onValueSelected(int index, String item) {
      Intrinsics.checkNotNullParameter(item, "item");
      StayDetectionAct owner = this.activity;
      // Every entry must be an integer string. For example, "30" stores 30, while a non-numeric
      // entry throws NumberFormatException.
      owner.getLock().deviceConfigStayCheckTime = Integer.parseInt(this.stayTimes[index]);
      owner.getBinding().rightTitle.subtitleTv.setText(owner.getLock().getDeviceConfigStayCheckTimeShow());
   }
}
