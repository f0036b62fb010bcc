/*
 * Concrete binding for a row with a label and a switch. mapBindings fills a three-slot array with
 * the root at 0, left_tv at 1 and right_switch at 2, and the private constructor passes slots 1
 * and 2 to AbstractSwitchItemBinding. The constructor then stores this binding as the root tag and
 * requests one rebind. With no variables, executeBindings only clears the dirty flag, after which
 * hasPendingBindings reports false until invalidateAll sets it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

public final class SwitchItemBinding extends AbstractSwitchItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_tv, 1);
    sViewsWithIds.put(R.id.right_switch, 2);
  }

  public long mDirtyFlags = -1L;

  public SwitchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (androidx.appcompat.widget.SwitchCompat) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later; the root's
    // layout tag was cleared just before, and slot 0 must be a ConstraintLayout for that cast to
    // succeed.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
