/*
 * Click listener for the main lock screen. The action code picks what a click does. Code 0 and any
 * unknown code open the lock dialog. Code 1 opens settings through lockSetLauncher, code 2 opens
 * the user screen, and code 3 passes a TimeCallback to the profile's able method. Codes 1 to 3
 * need owner.lockProfile to be loaded first.
 */
package app.lock;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct.TimeCallback;
import com.obtenor.brimelix.lockorg.BrimeLixSetAct;
import com.obtenor.brimelix.userorg.ShowUserAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.UserInfo;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LockMainClickListener implements View.OnClickListener {
   public final int action;
   public final BrimeLixMainAct activity;

   public LockMainClickListener(int action, BrimeLixMainAct activity) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int selected = this.action;
      BrimeLixMainAct owner = this.activity;
      switch (selected) {
         case 0: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.showLockDialog();
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Without a profile, settings are not opened; a dialog asks the user to add a device
            // first.
            if (owner.lockProfile != null) {
               // The launcher is used instead of startActivity so the main screen receives the
               // result from settings.
               ActivityResultLauncher<Intent> launcher = owner.lockSetLauncher;
               // lockSetLauncher must be registered before any click. Otherwise the click throws.
               if (launcher == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("lockSetLauncher");
                  throw null;
               }

               Intent intent = (new Intent(owner, BrimeLixSetAct.class)).putExtra("lock", owner.lockProfile);
               launcher.launch(intent);
               return;
            }

            owner.showMessageDialogWithDefaults("请先添加设备", "暂无设备");
            return;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Unlike case 1, a missing profile here does nothing and shows no dialog.
            if (owner.lockProfile != null) {
               Intent intent = (new Intent(owner, ShowUserAct.class)).putExtra("lock", owner.lockProfile);
               UserInfo userInfo = owner.userInfo;
               // userInfo must be loaded whenever a profile exists. Otherwise the click throws
               // instead of opening the screen.
               if (userInfo == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                  throw null;
               }

               owner.startActivity(intent.putExtra("userInfo", userInfo));
            }

            return;
         }
         case 3: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            DoorLockProfileRsp profile = owner.lockProfile;
            if (profile != null) {
               profile.able(new TimeCallback(owner));
            }

            return;
         }
         // Unknown codes fall back to the same lock dialog as code 0.
         default: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.showLockDialog();
         }
      }
   }
}
