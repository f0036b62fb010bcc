/*
 * Binds a dialog layout with a LinearLayout root and seven id'd views, none of which are kept in
 * fields. The constructor maps the views, clears the root's tag, registers this binding on the
 * root and invalidates. After that, the single dirty flag is the whole binding state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * Maps seven ids but passes none to the superclass, so none of these views gets a field. Callers
 * must look them up from the root view.
 */
public final class ScrollTextDialogBinding extends AbstractEmptyBinding {
  /**
   * Mapping table for mapBindings that puts the ids in slots 1 to 7.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.msg_tv, 2);
    sViewsWithIds.put(R.id.btn_ll, 3);
    sViewsWithIds.put(R.id.ensure_btn_ll, 4);
    sViewsWithIds.put(R.id.ensure_btn, 5);
    sViewsWithIds.put(R.id.cancel_btn_ll, 6);
    sViewsWithIds.put(R.id.cancel_btn, 7);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public ScrollTextDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ScrollTextDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    // Library helper that stores this binding on the root so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no observed fields, 0x1 is the only flag and means rebind everything.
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
      // There are no views to update, so a pass only clears the flag.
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
