/*
 * Collects the lock's key list page by page and uploads it to the server. Each onKeyPageReceived
 * call appends a page to the shared keys list. onKeyListComplete appends the last page, converts
 * every key into a SynBluetoothUserBean with hex fields, and sends them with the lock's device
 * serial id. On success the callback dismisses the dialog, posts a UI update and reloads users; on
 * failure it also shows the error message.
 */
package app.user.ui;

import java.util.ArrayList;

import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.SynBluetoothUserBean;
import com.obtenor.obble_sdk.serverifyouwant.bean.SynBluetoothUserReq;
import com.obtenor.obble_sdk.serverifyouwant.featuer.userorg.SynBluetoothUser;

import app.brimelix.keydetail.UiUpdateRunnable;
import account.UiUpdateTask;
import util.ByteStringUtil;
import ble.lock.KeyEntry;
import ble.lock.LockChannel;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SyncKeysCallback implements LockChannel.KeyListCallback {

  /**
   * Passed in and appended to by both callbacks, so whatever it already holds is uploaded as well.
   */
  public final ArrayList<KeyEntry> keys;
  public final ShowUserAct activity;

  public SyncKeysCallback(ShowUserAct showUserAct, ArrayList<KeyEntry> keys) {
    this.keys = keys;
    this.activity = showUserAct;
  }

  @Override
  public final void onKeyListComplete(ArrayList<KeyEntry> lastPage) {
    Intrinsics.checkNotNullParameter(lastPage, "keys");
    Logger.write("ShowUserAct", "取钥匙列表onFinish: " + lastPage.size());
    // The final page is added before conversion, so its keys are part of the upload.
    this.keys.addAll(lastPage);
    ArrayList<SynBluetoothUserBean> beans = new ArrayList();
    for (KeyEntry key : this.keys) {
      SynBluetoothUserBean bean = new SynBluetoothUserBean();
      bean.keyId = ByteStringUtil.toHexString(key.keyId);
      bean.parentUserCode = ByteStringUtil.toHexString(key.parentUserCode);
      // Single-byte fields are wrapped in one-byte arrays so that the same hex conversion applies
      // to them.
      bean.userAttribute = ByteStringUtil.toHexString(new byte[]{key.userAttribute});
      bean.userCode = ByteStringUtil.toHexString(key.userCode);
      bean.userRoleHex = ByteStringUtil.toHexString(new byte[]{key.userRoleHex});
      beans.add(bean);
    }
    Logger.write("ShowUserAct", "上传服务器钥匙数量: " + beans.size());
    SynBluetoothUserReq synBluetoothUserReq = new SynBluetoothUserReq();
    ShowUserAct showUserAct = activity;
    DoorLockProfileRsp doorLockProfileRsp = showUserAct.lock;
    // Without a set lock no request is sent, and an UninitializedPropertyAccessException naming
    // "lock" is thrown.
    if (doorLockProfileRsp != null) {
      synBluetoothUserReq.deviceSerialId = doorLockProfileRsp.deviceSerialId;
      synBluetoothUserReq.bluetoothKeyParamList = beans;
      new SynBluetoothUser(synBluetoothUserReq) {
        @Override
        public final void onSuc() {
          ShowUserAct act = activity;
          act.dismissDialog();
          act.runOnUiThread(new UiUpdateRunnable(8, act, beans));
          // Reloads with the current useGridApi choice so the list reflects the upload.
          act.loadUsers(act.useGridApi);
        }

        @Override
        public final void handleFail(String errMsg) {
          Intrinsics.checkNotNullParameter(errMsg, "errMsg");
          ShowUserAct act = activity;
          act.dismissDialog();
          act.runOnUiThread(new UiUpdateTask(6, act, errMsg));
          act.showMessageDialogWithDefaults(errMsg);
        }
      }.request();
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("lock");
    throw null;
  }

  @Override
  public final void onKeyPageReceived(ArrayList keys) {
    Intrinsics.checkNotNullParameter(keys, "keys");
    Logger.write("ShowUserAct", "取钥匙列表onSuc: " + keys.size());
    this.keys.addAll(keys);
  }
}
