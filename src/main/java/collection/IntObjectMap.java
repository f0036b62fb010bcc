/*
 * Maps int keys to objects with two parallel arrays, keeping keys ascending in slots 0 to size-1
 * so lookups are binary searches through ContainerHelpers. append takes a fast path when the key
 * is above the last one and otherwise defers to put, which overwrites an existing key, reuses a
 * DELETED slot at the insertion point, or shifts the tail right. Growth in both uses the same
 * rounding rule the constructor uses for its first capacity.
 */
package collection;

import androidx.collection.ContainerHelpers;

public final class IntObjectMap<E> implements Cloneable {
    /**
     * Sentinel for a freed slot: get treats a slot holding it as absent, and put may drop a new
     * key into it when it sits exactly at the insertion point.
     */
    public static final Object DELETED = new Object();
    /**
     * Count of used slots, DELETED ones included; slots at or past it are spare capacity.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    /**
     * Adds at the end when key is above every stored key; a smaller or equal key goes to put, so
     * keys stay sorted and unique.
     */
    public final void append(int key, E value) {
        int count;
        int[] currentKeys;
        if (this.size != 0) {
            currentKeys = this.keys;
            count = this.size;
            if (key <= currentKeys[count - 1]) {
                this.put(key, value);
                return;
            }
        }

        // Starting from the constructor's 13 slots, the fourteenth entry needs 56 bytes, which
        // rounds up to 128 - 12 = 116, giving 29 slots.
        if (this.size >= this.keys.length) {
            // Round the needed byte size up to the next allocation size.
            int byteSize = (this.size + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
            }
            count = byteSize / 4;
            int[] newKeys = new int[count];
            Object[] newValues = new Object[count];
            System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
            System.arraycopy(this.values, 0, newValues, 0, this.values.length);
            this.keys = newKeys;
            this.values = newValues;
        }

        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size = this.size + 1;
    }

    public final void put(int key, E value) {
        int[] currentKeys = this.keys;
        int index = ContainerHelpers.binarySearch(currentKeys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
        } else {
            // binarySearch returned the complement of the insertion point, so index is now the
            // slot of the first larger key, or size if none is larger.
            index = ~index;
            // A DELETED slot right at the insertion point is reused without shifting, since its
            // old key was the next larger one and the order still holds.
            if (index < this.size && this.values[index] == DELETED) {
                this.keys[index] = key;
                this.values[index] = value;
            } else {
                if (this.size >= this.keys.length) {
                    // Round the needed byte size up to the next allocation size.
                    int byteSize = (this.size + 1) * 4;
                    for (int shift = 4; shift < 32; shift++) {
                        int candidate = (1 << shift) - 12;
                        if (byteSize <= candidate) {
                            byteSize = candidate;
                            break;
                        }
                    }
                    int capacity = byteSize / 4;
                    int[] newKeys = new int[capacity];
                    Object[] newValues = new Object[capacity];
                    System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                    System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                    this.keys = newKeys;
                    this.values = newValues;
                }

                // With keys 2, 5, 9 and key 7, index is 2, so 9 moves to slot 3 and 7 lands in
                // slot 2.
                int moved = this.size - index;
                if (moved != 0) {
                    System.arraycopy(this.keys, index, this.keys, index + 1, moved);
                    System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
                }

                this.keys[index] = key;
                this.values[index] = value;
                ++this.size;
            }
        }
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        } else {
            StringBuilder builder = new StringBuilder(this.size * 28);
            builder.append('{');

            for(int i = 0; i < this.size; ++i) {
                if (i > 0) {
                    builder.append(", ");
                }

                int key = this.keys[i];
                builder.append(key);
                builder.append('=');
                Object value = this.values[i];
                // A map stored inside itself prints as a marker instead of recursing into its own
                // toString.
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }

            builder.append('}');
            return builder.toString();
        }
    }

    @Override
    public final IntObjectMap<E> clone() {
        IntObjectMap<E> copy;

        try {
            // super.clone copies fields shallowly, so both arrays are cloned to keep later puts on
            // either map from reaching the other; the stored values stay shared.
            copy = (IntObjectMap)super.clone();
            copy.keys = this.keys.clone();
            copy.values = this.values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final Object get(int key, Integer defaultValue) {
        Object value;
        int index = ContainerHelpers.binarySearch(this.keys, this.size, key);
        return index >= 0 && (value = this.values[index]) != DELETED ? value : defaultValue;
    }
    public IntObjectMap() {
        // Round the initial byte size up to the next allocation size.
        int byteSize = 40;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (40 <= candidate) {
                byteSize = candidate;
                break;
            }
        }
        // 40 bytes round up to 64 - 12 = 52, so a new map starts with 13 slots.
        int n = byteSize / 4;
        this.keys = new int[n];
        this.values = new Object[n];

    }
}
