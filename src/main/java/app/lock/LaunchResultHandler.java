package app.lock;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtenor.brimelix.keyorg.ShowKeyAct;
import com.obtenor.brimelix.lockorg.BrimeLixMainAct;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-result callback shared by two screens and chosen by type. Type 1 expects
 * BrimeLixMainAct. Any other type casts to ShowKeyAct, so a mismatched owner throws
 * ClassCastException.
 */
public final class LaunchResultHandler implements ActivityResultCallback<ActivityResult> {
   public final int type;
   public final BaseActivity owner;

   public LaunchResultHandler(BaseActivity owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(ActivityResult result) {
      int selected = this.type;
      BaseActivity current = this.owner;
      switch (selected) {
         case 1: {
            BrimeLixMainAct mainAct = (BrimeLixMainAct) current;
            Intrinsics.checkNotNullParameter(mainAct, "this$0");
            // Only RESULT_OK shows the banner. Other results, including cancel, do nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
               mainAct.showBanner();
            }
            return;
         }
         default: {
            Activity keyAct = (ShowKeyAct) current;
            Intrinsics.checkNotNullParameter(keyAct, "this$0");
            // Only RESULT_OK finishes the key screen.
            if (result.getResultCode() == Activity.RESULT_OK) {
               keyAct.finish();
            }
            return;
         }
      }
   }
}
