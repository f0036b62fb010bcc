/*
 * Server request that saves a lock volume. On success the stored volume is written to the
 * profile's deviceConfigVolume, and the volume row shows the profile's display text. On failure
 * only the error is shown and the profile keeps its old value.
 */
package app.lock;


import com.obtenor.brimelix.lockorg.BrimeLixSetAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.VolumeSettingReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.lockorg.VolumeSetting;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeUploadTask extends VolumeSetting {
   public final BrimeLixSetAct activity;
   public final int volume;

   public VolumeUploadTask(VolumeSettingReq req, BrimeLixSetAct activity, int volume) {
      super(req);
      this.activity = activity;
      this.volume = volume;
   }

   @Override
   public final void handleFail(String errMsg) {
      Intrinsics.checkNotNullParameter(errMsg, "errMsg");
      BaseActivity owner = this.activity;
      owner.dismissDialog();
      owner.showMessageDialogWithDefaults(errMsg, "音量上传失败");
   }

   @Override
   public final void handleSuc(String resultStr, String jsonStr) {
      Intrinsics.checkNotNullParameter(resultStr, "resultStr");
      Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
      final BrimeLixSetAct owner = this.activity;
      owner.dismissDialog();
      owner.getLock().deviceConfigVolume = this.volume;
      // runOnUiThread ensures the view is changed on the UI thread, whichever thread delivers this
      // result.
      owner.runOnUiThread(() -> owner.binding.volumeRow.subtitleTv.setText(owner.getLock().getDeviceConfigVolumeShow()));
   }
}
