/*
 * Carries a view's saved state plus a map of named Bundles through a Parcel. writeToParcel writes
 * the super state, an entry count, every key as one string array and every Bundle as one typed
 * array. The Parcel constructor reads them back in that order and pairs key i with Bundle i.
 * CREATOR rebuilds instances from a Parcel.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * A {@link AbsSavedState} implementation that can have extra states.
 */
public final class ExtendableSavedState extends AbsSavedState {

  public final SimpleArrayMap<String, Bundle> states;

  /**
   * The one-argument createFromParcel passes a null loader, while the other passes the caller's
   * loader on to the super-state read.
   */
  public static final Creator<ExtendableSavedState> CREATOR =
      new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source) {
          return new ExtendableSavedState(source, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
          return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };

  /**
   * Not usable: always fails.
   */
  public ExtendableSavedState() {
    super(EMPTY_STATE);
    throw null;
  }

  public ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);

    // The count read here sizes both arrays, and a count of 0 gives an empty map. Reads must
    // follow the write order exactly: for two entries, count 2, then two keys, then two Bundles.
    int size = source.readInt();

    String[] keys = new String[size];
    source.readStringArray(keys);
    Bundle[] states = new Bundle[size];
    source.readTypedArray(states, Bundle.CREATOR);

    this.states = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      this.states.put(keys[i], states[i]);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getSuperState(), flags);
    SimpleArrayMap<String, Bundle> states = this.states;
    int size = states.size();
    dest.writeInt(size);

    String[] keys = new String[size];
    Bundle[] bundles = new Bundle[size];
    for (int i = 0; i < size; i++) {
      keys[i] = this.states.keyAt(i);
      bundles[i] = this.states.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(bundles, 0);
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }
}
