/*
 * Drives a SavedStateRegistry through its owner's restore and save. performRestore must run once,
 * while the owner's lifecycle is still INITIALIZED. It hands a Recreator and a
 * SavedStateRegistry$1 to the lifecycle object, takes the registry's sub-Bundle out of the saved
 * state and marks the registry restored. performSave writes one sub-Bundle back under the same
 * key. That Bundle merges restored data nobody consumed with fresh output from every registered
 * provider.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.k_2;

import java.util.Map;

/**
 * 负责在所属组件中恢复与保存 {@link SavedStateRegistry} 的状态。
 */
public final class SavedStateRegistryController {
    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistry registry;

    public SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        registry = new SavedStateRegistry();
    }

    public final void performRestore(Bundle savedState) {
        SavedStateRegistryOwner owner = this.owner;
        k_2 lifecycle = owner.k();
        // Restore is allowed only while this value equals INITIALIZED; any other state throws
        // before anything is registered.
        if (lifecycle.b != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.a(new Recreator(owner));
        SavedStateRegistry registry = this.registry;
        // A second performRestore throws here, after the Recreator has already been handed over
        // again.
        if (registry.isRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // With no saved state restoredState keeps its prior value, yet isRestored still becomes
        // true, so consumers may call in and get null.
        if (savedState != null) {
            registry.restoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        registry.isRestored = true;
    }

    /**
     * 状态存储：把未消费的恢复数据和各状态恢复对象保存的状态写入 outBundle。
     */
    public final void performSave(Bundle outBundle) {
        SavedStateRegistry registry = this.registry;
        Bundle components = new Bundle();
        Bundle restoredState = registry.restoredState;
        // Unconsumed restored entries are copied first, so a provider under the same key
        // overwrites them.
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        l.b_2 map = registry.providers;
        l.b_2.d_2 iterator = map.new d_2();
        map.c.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        // Uses the key that performRestore reads, so the next restore finds this Bundle.
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
