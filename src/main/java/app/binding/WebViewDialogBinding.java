/*
 * Binds the web-view dialog layout: the static table gives each of the seven id-tagged views a
 * slot from 1 to 7, and mapBindings fills an eight-slot array from the root. The superclass keeps
 * three of those views as fields, and the constructor stores the binding on the root and marks it
 * dirty. One flag bit tracks whether a pass is pending; executeBindings clears it, and nothing
 * else is bound because there are no variables, includes or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.example.cat_eyes_lock.R;

/**
 * Binding without included layouts; all seven views are looked up by id.
 */
public final class WebViewDialogBinding extends AbstractWebBinding {

    /**
     * Indexes 1–7 follow the root at 0, which gives the array size of 8 used below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.web_view, 2);
        viewIds.put(R.id.btn_ll, 3);
        viewIds.put(R.id.ensure_btn_ll, 4);
        viewIds.put(R.id.ensure_btn, 5);
        viewIds.put(R.id.cancel_btn_ll, 6);
        viewIds.put(R.id.cancel_btn, 7);
    }

    /**
     * All bits set, so the binding reads as pending until the first executeBindings, even before
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public WebViewDialogBinding(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts, so null is passed in their place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (IncludedLayouts)null, viewIds));
    }

    // bindings holds the views at the indexes registered above
    private WebViewDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps only the cancel button (7), the confirm button (5) and the web view
        // (2).
        super(bindingComponent, root, (AppCompatButton)bindings[7],
                (AppCompatButton)bindings[5],
                (WebView)bindings[2]);
        // Each cast fixes the view type the layout must use at that slot; a different widget type
        // at any of these ids fails here with a ClassCastException.
        LinearLayout btnLl = (LinearLayout)bindings[3];
        AppCompatButton cancelButton = (AppCompatButton)bindings[7];
        LinearLayout cancelBtnLl = (LinearLayout)bindings[6];
        AppCompatButton ensureButton = (AppCompatButton)bindings[5];
        LinearLayout ensureBtnLl = (LinearLayout)bindings[4];
        AppCompatTextView titleView = (AppCompatTextView)bindings[1];
        // Slot 0 is the inflated root, so the dialog's root element must be a LinearLayout.
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Called last, once the tags are set, so the first requested rebind sees a fully built
        // binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the own flag is reset; with no includes there is nothing to pass down.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With nothing else to track, bit 0 alone marks the binding dirty; executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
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
