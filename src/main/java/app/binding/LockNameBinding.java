/*
 * Binds a layout with a title bar include in slot 1, a text-edit include in slot 2 and two id'd
 * views in slots 3 and 4 under the root. The constructor casts those slots into
 * AbstractLockNameBinding, links both includes as contained bindings, tags the root and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings all handle this binding's
 * mDirtyFlags first, under its lock, and then the two includes, title bar before text edit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.cat_eyes_lock.R;

public final class LockNameBinding extends AbstractLockNameBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 5 slots. The two includes under the root take slot 1 (top_title) and slot 2 (tv_edt_title),
    // so plain ids start at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"top_title", "tv_edt_title"},
      new int[] {1, 2},
      new int[] {R.layout.top_title,
                R.layout.tv_edt_title});
    sViewsWithIds = new SparseIntArray();
    // tips_tv (slot 3) is mapped but not passed to the superclass, so it has no field.
    sViewsWithIds.put(R.id.tips_tv, 3);
    sViewsWithIds.put(R.id.ensure_btn, 4);
  }

  /**
   * Stays -1 until the constructor's invalidateAll replaces it with 0x4. Any nonzero value counts
   * as pending.
   */
  public long mDirtyFlags = -1L;

  public LockNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, the two includes and the two id'd views. 4 is the highest index the
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LockNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must agree with sIncludes and sViewsWithIds: ensureBtn is 4, tvEdtTitle is 2 and
    // topTitle is 1.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatButton) bindings[4], (app.binding.TextEditBindingBase) bindings[2], (app.binding.TitleBarBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Both includes are registered as children, so rebinds they request are forwarded to this
    // binding.
    setContainedBinding(this.tvEdtTitle);
    setContainedBinding(this.topTitle);
    // Stores this binding on the root under R.id.dataBinding, the same tag the other bindings set
    // with root.setTag.
    setRootTag(root);
    // Called last, after both includes are linked, because it invalidates each include through its
    // field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit. Bits 0x1 and 0x2 belong to the two observed fields declared by
      // the superclass.
      mDirtyFlags = 0x4L;
    }
    // Both children are invalidated before the single requestRebind, so one pass covers all three
    // bindings.
    topTitle.invalidateAll();
    tvEdtTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are asked only when this binding's own flags are zero. The title bar is asked
    // first, and a true from it skips the text-edit check.
    if (topTitle.hasPendingBindings()) {
      return true;
    }
    if (tvEdtTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Children run after this binding's flags are cleared, title bar first.
    executeBindingsOn(topTitle);
    executeBindingsOn(tvEdtTitle);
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
