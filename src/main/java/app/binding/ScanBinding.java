package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.cat_eyes_lock.R;

/**
 * Scan screen binding with an included top_title layout, whose binding is kept as topTitleBinding.
 */
public final class ScanBinding extends ScanBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 9 slots. setIncludes(0, ...) places the include under the root (slot 0) and
    // puts its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"top_title"},
      new int[] {1},
      new int[] {R.layout.top_title});
    // Plain ids start at 2 because slot 1 belongs to the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.permission_tips_tv, 2);
    sViewsWithIds.put(R.id.wait_pb, 3);
    sViewsWithIds.put(R.id.scan_av, 4);
    sViewsWithIds.put(R.id.timing_tips_tv, 5);
    sViewsWithIds.put(R.id.timing_tv, 6);
    sViewsWithIds.put(R.id.tips_tv, 7);
    sViewsWithIds.put(R.id.retry_btn, 8);
  }

  public long mDirtyFlags = -1L;

  public ScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[8], (com.airbnb.lottie.LottieAnimationView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (app.binding.TitleBarBinding) bindings[1], (android.widget.ImageView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers topTitleBinding as a child, so a rebind requested by topTitleBinding is forwarded to this
    // binding.
    setContainedBinding(this.topTitleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set here, and it marks a full rebind. Bit 0x1 is never set by this method.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated first, so the single rebind pass also redoes topTitleBinding.
    topTitleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this binding's lock. A pending change in topTitleBinding also counts as pending
    // here.
    if (topTitleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs topTitleBinding's pending bindings after this binding's flags are cleared.
    executeBindingsOn(topTitleBinding);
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
