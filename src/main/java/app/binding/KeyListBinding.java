/*
 * Binds the key-list layout. A static table maps each view id to a slot in a 14-entry array, the
 * base class's mapBindings fills that array from the inflated tree, and the private constructor
 * hands the slots to the parent's fields. The included top title layout gets its own binding,
 * which is linked as a child so that executing, checking and invalidating this binding also reach
 * it. A long dirty-flag word, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.cat_eyes_lock.R;

public final class KeyListBinding extends AbstractKeyListBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Slot 0 is the root, which holds the include tagged top_title; that include's binding
        // goes in slot 1 and is inflated from the top_title layout. The size 14 matches the array
        // built in the public constructor.
        includes = new ViewDataBinding.IncludedLayouts(14);
        String[] strArr = {"top_title"};
        includes.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.top_title});
        viewIndexMap = new SparseIntArray();
        SparseIntArray viewIndexMap2 = viewIndexMap;
        viewIndexMap2.put(R.id.connect_tips_tv, 2);
        viewIndexMap2.put(R.id.show_user_cl, 3);
        viewIndexMap2.put(R.id.user_img, 4);
        viewIndexMap2.put(R.id.user_inside_img, 5);
        viewIndexMap2.put(R.id.user_name_tv, 6);
        viewIndexMap2.put(R.id.user_level_tv, 7);
        viewIndexMap2.put(R.id.aging_tv, 8);
        viewIndexMap2.put(R.id.next_img, 9);
        viewIndexMap2.put(R.id.user_phone_tv, 10);
        viewIndexMap2.put(R.id.key_tv, 11);
        viewIndexMap2.put(R.id.add_key_tv, 12);
        viewIndexMap2.put(R.id.key_lv, 13);
    }

    public KeyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIndexMap));
    }

    private KeyListBinding(Object _bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: 12 is the add-key
        // text, 8 the aging text, 2 the connect tips, and so on.
        super(_bindingComponent, root, (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[2], (ExpandableListView) bindings[13], (ConstraintLayout) bindings[3], (TitleBarBinding) bindings[1], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10]);
        this.dirtyFlags = -1;
        // Views without a field, cast only to check their types
        TextView textView = (TextView) bindings[11];
        ImageView imageView = (ImageView) bindings[9];
        CardView cardView = (CardView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included layout to this binding
        if (this.topTitle != null) {
            setContainedBinding(this.topTitle);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first rebind sees every field already set and the title binding
        // already linked.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.topTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.topTitle.invalidateAll();
        requestRebind();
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
