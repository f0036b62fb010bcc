package app.lock;

import android.app.Activity;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

import app.base.BaseActivity;

import ble.lock.LockChannel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-result callback shared by two screens and chosen by type. Type 1 expects
 * BrimeLixMainAct. Any other type casts to ShowKeyAct, so a mismatched owner throws
 * ClassCastException.
 */
public final class LaunchResultHandler implements LockChannel.ActivityHolder, b_2 {
   public final int type;
   public final BaseActivity owner;

   public LaunchResultHandler(BaseActivity owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void a(Object value) {
      int selected = this.type;
      BaseActivity current = this.owner;
      switch (selected) {
         case 1: {
            BrimeLixMainAct mainAct = (BrimeLixMainAct) current;
            a_2 result = (a_2) value;
            int code = BrimeLixMainAct.defaultCode;
            Intrinsics.checkNotNullParameter(mainAct, "this$0");
            // -1 is Activity.RESULT_OK. Other results, including cancel, do nothing.
            if (result.a == -1) {
               mainAct.showBanner();
            }
            return;
         }
         default: {
            Activity keyAct = (ShowKeyAct) current;
            a_2 result = (a_2) value;
            int code = ShowKeyAct.defaultCode;
            Intrinsics.checkNotNullParameter(keyAct, "this$0");
            // Only RESULT_OK (-1) finishes the key screen.
            if (result.a == -1) {
               keyAct.finish();
            }
            return;
         }
      }
   }
}
