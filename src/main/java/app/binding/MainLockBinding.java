/*
 * Concrete data binding for the main lock screen layout. The public constructor walks the inflated
 * view tree once with mapBindings, filling an array in which slot 0 is the root and slots 1 to 33
 * follow the id table. The private constructor casts chosen slots and passes them to
 * AbstractMainLockBinding in its parameter order. It then clears the root's tag, stores itself as
 * the root tag and marks everything dirty, which schedules one rebind; with no layout variables,
 * that rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class MainLockBinding extends AbstractMainLockBinding {
  /**
   * The slot numbers matter: the private constructor reads views by these indices, so renumbering
   * an entry without changing its cast there passes the wrong view.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_cl, 1);
    sViewsWithIds.put(R.id.permission_tips_tv, 2);
    sViewsWithIds.put(R.id.user_icon_img, 3);
    sViewsWithIds.put(R.id.user_icon_inside_img, 4);
    sViewsWithIds.put(R.id.set_lock_img, 5);
    sViewsWithIds.put(R.id.mac_cb, 6);
    sViewsWithIds.put(R.id.auto_open_cb, 7);
    sViewsWithIds.put(R.id.user_name_tv, 8);
    sViewsWithIds.put(R.id.curent_lock_tv, 9);
    sViewsWithIds.put(R.id.curent_lock_img, 10);
    sViewsWithIds.put(R.id.connect_status_img, 11);
    sViewsWithIds.put(R.id.connect_status_tv, 12);
    sViewsWithIds.put(R.id.battery_img, 13);
    sViewsWithIds.put(R.id.battery_tv, 14);
    sViewsWithIds.put(R.id.lock_status_img, 15);
    sViewsWithIds.put(R.id.lock_status_tv, 16);
    sViewsWithIds.put(R.id.log_sync_time, 17);
    sViewsWithIds.put(R.id.connect_tips_tv, 18);
    sViewsWithIds.put(R.id.open_lock_btn, 19);
    sViewsWithIds.put(R.id.open_lock_img, 20);
    sViewsWithIds.put(R.id.open_suc_av, 21);
    sViewsWithIds.put(R.id.open_fial_av, 22);
    sViewsWithIds.put(R.id.open_lock_tv, 23);
    sViewsWithIds.put(R.id.to_open_lock_btn, 24);
    sViewsWithIds.put(R.id.to_open_lock_img, 25);
    sViewsWithIds.put(R.id.log_tv, 26);
    sViewsWithIds.put(R.id.more_log_tv, 27);
    sViewsWithIds.put(R.id.log_lv, 28);
    sViewsWithIds.put(R.id.user_org_btn, 29);
    sViewsWithIds.put(R.id.temp_pwd_btn, 30);
    sViewsWithIds.put(R.id.no_lock_img, 31);
    sViewsWithIds.put(R.id.no_log_tv, 32);
    sViewsWithIds.put(R.id.add_lock_btn, 33);
  }

  /**
   * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 1 before
   * any rebind; zero means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  public MainLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 34 covers the 33 table entries plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private MainLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, add_lock_btn is slot 33, so bindings[33] is cast to AppCompatButton and becomes
    // addLockBtn, the first view parameter. A layout whose view has a different type fails with
    // ClassCastException here.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatButton) bindings[33], (android.widget.CheckBox) bindings[7], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.ListView) bindings[28], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[26], (android.widget.CheckBox) bindings[6], (android.widget.TextView) bindings[27], (android.widget.ImageView) bindings[31], (android.widget.TextView) bindings[32], (com.airbnb.lottie.LottieAnimationView) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (com.airbnb.lottie.LottieAnimationView) bindings[21], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[30], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.cardview.widget.CardView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[29]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, so they always see a consistent value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    // No layout variables: every id is accepted and there is nothing to set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No observable fields are registered, so a change never needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
