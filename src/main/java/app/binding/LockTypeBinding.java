/*
 * Binds a layout that includes a shared title layout plus two rows, each with a layout, two images
 * and a text. Static tables tell mapBindings where things go: slot 0 is the root, slot 1 is the
 * included title binding, and slots 2 to 9 are views. The constructor passes the two row layouts
 * and the title binding to the base class and registers the title as contained. Pending state
 * covers this object's dirtyFlags and the title binding's own. invalidateAll marks both,
 * executeBindings clears the flag and runs the title's bindings, and hasPendingBindings checks
 * both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * 选择添加门锁页面
 */
public final class LockTypeBinding extends AbstractLockTypeBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Sized to the ten slots mapBindings fills: the root, the title and eight views.
        includes = new IncludedLayouts(10);
        String[] layouts = new String[]{"top_title"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.top_title};
        // Registers the top_title layout, included inside the view at slot 0, to be bound into
        // slot 1 as its own binding object.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        // Example: the view with id bt_lock_cl lands in bindings[2] and wifi_lock_cl in
        // bindings[6]; these two, with the title at bindings[1], go to the base class.
        viewIds.put(R.id.bt_lock_cl, 2);
        viewIds.put(R.id.bt_lock_img, 3);
        viewIds.put(R.id.bt_lock_tv, 4);
        viewIds.put(R.id.bt_lock_next_img, 5);
        viewIds.put(R.id.wifi_lock_cl, 6);
        viewIds.put(R.id.wifi_lock_img, 7);
        viewIds.put(R.id.wifi_lock_tv, 8);
        viewIds.put(R.id.wifi_lock_next_img, 9);
    }

    /**
     * Only zero versus nonzero is read in this class; the constructor's invalidateAll replaces the
     * initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    public LockTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    // bindings holds the views and included bindings at the indexes registered above
    private LockTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[2], (TitleBarBinding)bindings[1],
                (ConstraintLayout)bindings[6]);

        ConstraintLayout btLockLayout = (ConstraintLayout)bindings[2];
        ImageView btLockImg = (ImageView)bindings[3];
        ImageView btLockNextImg = (ImageView)bindings[5];
        TextView btLockTv = (TextView)bindings[4];
        TitleBarBinding titleBinding = (TitleBarBinding)bindings[1];
        ConstraintLayout wifiLockLayout = (ConstraintLayout)bindings[6];
        ImageView wifiLockImg = (ImageView)bindings[7];
        ImageView wifiLockNextImg = (ImageView)bindings[9];
        TextView wifiLockTv = (TextView)bindings[8];

        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        // Makes the title a contained binding, so its rebind requests are routed through this one;
        // nothing is registered if no title was bound.
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        // Lets code holding only the root view look this binding up under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included title's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(this.topTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with a clear flag, work queued in the included title still counts as pending.
        if(this.topTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the title as well means one request rebinds both.
        this.topTitle.invalidateAll();
        this.requestRebind();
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
