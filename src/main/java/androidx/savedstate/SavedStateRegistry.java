/*
 * Keeps string-keyed state providers plus a Bundle of restored data that callers drain one key at
 * a time. registerSavedStateProvider adds a provider and rejects a key that is already present.
 * consumeRestoredStateForKey hands out one sub-Bundle and deletes it from restoredState.
 * isRestored and restoredState are both filled by SavedStateRegistryController.performRestore, so
 * consuming works only after that call.
 */
package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

/**
 * 状态恢复注册机：记录某个关键字对应的状态恢复对象。
 */
@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {

    /**
     * Set to true by performRestore; until then consumeRestoredStateForKey throws.
     */
    public boolean isRestored;  // 状态已经恢复的标志位
    public final l.b_2<String, SavedStateProvider> providers = new l.b_2<>(); // 状态恢复对象集合
    public Bundle restoredState;  //状态恢复数据

    // 为关键字注册状态恢复对象：没有就追加到集合末尾，已经注册过就抛出异常。
    public final void registerSavedStateProvider(String key, SavedStateProvider provider) {
        l.b_2<String, SavedStateProvider> map = providers;
        // A non-null result means the key is already registered; its stored provider becomes
        // previous and triggers the exception below.
        l.b_2.c<String, SavedStateProvider> existing = map.a(key);
        SavedStateProvider previous;
        if (existing != null) {
            previous = existing.b;
        } else {
            // Key not found: a new entry holding key and provider is linked in, and previous stays
            // null, so registration succeeds.
            l.b_2.c<String, SavedStateProvider> entry = new l.b_2.c<>(key, provider);
            map.d++;
            l.b_2.c<String, SavedStateProvider> last = map.b;
            if (last == null) {
                map.a = entry;
            } else {
                last.c = entry;
                entry.d = last;
            }
            map.b = entry;
            previous = null;
        }
        if (previous != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }

    }

    //取出关键字对应的恢复数据，取出后即从恢复数据中移除。
    public final Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey "
                    + "only after super.onCreate of corresponding component");
        }
        if (restoredState != null) {
            Bundle result = restoredState.getBundle(key);
            restoredState.remove(key);
            // Once every key has been consumed the Bundle is dropped, so later calls take the null
            // branch and return null.
            if (restoredState.isEmpty()) {
                restoredState = null;
            }
            return result;
        }
        return null;
    }

    /**
     * 存储状态时，返回一个Bundle。
     */
    public interface SavedStateProvider {
        Bundle saveState();
    }

    public interface AutoRecreatedListener {
        void onRecreated(SavedStateRegistryOwner owner);
    }


}
