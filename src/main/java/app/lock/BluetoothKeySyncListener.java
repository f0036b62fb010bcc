/*
 * Collects the lock's key list page by page and uploads it to the server. Pages and the final
 * batch are appended to the list passed to the constructor. Each entry becomes a
 * SynBluetoothUserBean of hex strings. A SyncUserCallback then sends the beans with the activity's
 * device serial id. With no keys at all, nothing is sent and the sync simply finishes.
 */
package app.lock;

import com.obtenor.brimelix.lockorg.AddBrimeLixStreamAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.SynBluetoothUserBean;
import com.obtenor.obble_sdk.serverifyouwant.bean.SynBluetoothUserReq;

import ble.lock.KeyEntry;
import ble.lock.LockChannel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import util.ByteStringUtil;

public final class BluetoothKeySyncListener implements LockChannel.KeyListCallback {
   public final AddBrimeLixStreamAct activity;
   public final ArrayList<KeyEntry> pendingKeys;

   public BluetoothKeySyncListener(AddBrimeLixStreamAct activity, ArrayList<KeyEntry> pendingKeys) {
      this.pendingKeys = pendingKeys;
      this.activity = activity;
   }

   @Override
   public final void onKeyListComplete(ArrayList<KeyEntry> keys) {
      Intrinsics.checkNotNullParameter(keys, "keys");
      AddBrimeLixStreamAct owner = this.activity;
      owner.dismissDialog();
      ArrayList<KeyEntry> allKeys = this.pendingKeys;
      // The final batch is added to the pages already stored by onKeyPageReceived, so allKeys
      // holds every entry received.
      allKeys.addAll(keys);
      ArrayList<SynBluetoothUserBean> beans = new ArrayList<>();
      Iterator<KeyEntry> iterator = allKeys.iterator();

      while (true) {
         if (iterator.hasNext()) {
            KeyEntry key = iterator.next();
            SynBluetoothUserBean bean = new SynBluetoothUserBean();
            bean.keyId = ByteStringUtil.toHexString(key.keyId);
            bean.parentUserCode = ByteStringUtil.toHexString(key.parentUserCode);
            // Single-byte fields are wrapped in one-element arrays so they use the same hex
            // conversion as the byte-array fields.
            bean.userAttribute = ByteStringUtil.toHexString(new byte[]{key.userAttribute});
            bean.userCode = ByteStringUtil.toHexString(key.userCode);
            bean.userRoleHex = ByteStringUtil.toHexString(new byte[]{key.userRole});
            beans.add(bean);
            continue;
         }

         // A non-empty bean list leaves the loop to build the request. An empty list ends the sync
         // here without a server call.
         if (!beans.isEmpty()) {
            break;
         }

         owner.finishSync();
         return;
      }

      SynBluetoothUserReq req = new SynBluetoothUserReq();
      String serialId = owner.deviceSerialId;
      // deviceSerialId must be set on the activity before completion. Otherwise the method throws
      // and nothing is uploaded.
      if (serialId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("deviceSerialId");
         throw null;
      } else {
         req.deviceSerialId = serialId;
         req.bluetoothKeyParamList = beans;
         SyncUserCallback request = new SyncUserCallback(req, owner);
         owner.showToast(null, false);
         request.request();
      }
   }

   @Override
   public final void onKeyPageReceived(ArrayList keys) {
      Intrinsics.checkNotNullParameter(keys, "keys");
      // Pages are only stored here. Conversion and upload wait for onKeyListComplete.
      this.pendingKeys.addAll(keys);
   }
}
