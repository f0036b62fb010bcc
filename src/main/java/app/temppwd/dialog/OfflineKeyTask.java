/*
 * Callback for the offline temporary-password request. On success it dismisses the activity's
 * dialog, stores the formatted expiry and opens the show-and-share screen with the key, expiry
 * text, count label, raw count and lock name. On failure it dismisses the dialog and shows the
 * error with a fixed title.
 */
package app.temppwd.dialog;

import android.content.Intent;

import com.obtenor.brimelix.temppwd.CreateTempPwdAct;
import com.obtenor.brimelix.temppwd.ShowAndShareTempPwdAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.OfflineKeyReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.keyorg.OfflineKey;

import java.text.SimpleDateFormat;

import app.base.BaseActivity;
import app.util.DateFormats;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineKeyTask extends OfflineKey {
  public final CreateTempPwdAct activity;

  @Override
  public void onSuc(String offlineKey) {
    Intrinsics.checkNotNullParameter(offlineKey, "offlineKey");
    this.activity.dismissDialog();
    // Stored on the activity first because the intent below reads expireTime for its endTimeFormat
    // extra.
    this.activity.expireTime =
        DateFormats.format(this.activity.expireTimestamp);
    CreateTempPwdAct createTempPwdAct = this.activity;
    // timesToShow carries the row's visible label, such as "无限次", while times carries the raw
    // count, which is 5 for unlimited.
    Intent putExtra =
        new Intent(createTempPwdAct, ShowAndShareTempPwdAct.class)
            .putExtra("offlineKey", offlineKey)
            .putExtra("endTimeFormat", createTempPwdAct.expireTime)
            .putExtra(
                "timesToShow", createTempPwdAct.getBinding().useCountRow.subtitleTv.getText().toString())
            .putExtra("times", createTempPwdAct.useCount);
    // lock behaves as a lateinit field: if it is still unset, the Kotlin helper throws and the
    // screen is not started.
    if (createTempPwdAct.lock != null) {
      createTempPwdAct.startActivity(
          putExtra.putExtra("lockName", createTempPwdAct.lock.deviceName));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("lock");
      throw null;
    }
  }

  public OfflineKeyTask(OfflineKeyReq offlineKeyReq, CreateTempPwdAct createTempPwdAct) {
    super(offlineKeyReq);
    this.activity = createTempPwdAct;
  }

  @Override
  public void handleFail(String errMsg) {
    Intrinsics.checkNotNullParameter(errMsg, "errMsg");
    this.activity.dismissDialog();
    this.activity.showMessageDialogWithDefaults(errMsg, "请求临时密码失败");
  }
}
