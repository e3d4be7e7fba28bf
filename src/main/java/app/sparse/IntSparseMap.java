/*
 * Maps int keys to values with two parallel arrays kept in ascending key order, where only the
 * first size slots are meaningful. A slot whose value is TOMBSTONE counts as absent. gc compacts
 * such slots away whenever needsGc is set, and size, keyAt and valueAt run gc first so that their
 * indices cover live entries only. put appends directly when the key is larger than every stored
 * key; otherwise set inserts at the position that keeps the order.
 */
package app.sparse;

import m9.l_2;

public final class IntSparseMap<E> implements Cloneable {
  /**
   * A sentinel compared by identity: get treats a slot holding it as missing, set may reuse that
   * slot, and gc drops it.
   */
  public static final Object TOMBSTONE = new Object();

  public boolean needsGc = false;
  public int size;
  public int[] keys;
  public Object[] values;

  public IntSparseMap() {
    var idealCapacity = l_2.z(DefaultSparseAllocationSize);
    keys = new int[idealCapacity];
    values = new Object[idealCapacity];
  }

  @Override
  public final IntSparseMap<E> clone() {
    try {
      // super.clone copies the fields shallowly; cloning both arrays keeps writes to the copy out
      // of this map, while the stored values stay shared.
      var clone = (IntSparseMap < E >) super.clone();
      clone.keys = keys.clone();
      clone.values = values.clone();
      return clone;
    }
    catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  public final E get(int key, E defaultValue) {
    // The result is used as an index when non-negative and as a miss when negative.
    int index = l_2.l(keys, size, key);
    if (index < 0) {
      return defaultValue;
    }
    else {
      var value = values[index];
      if (value == TOMBSTONE) {
        return defaultValue;
      }
      else {
        return (E) values[index];
      }
    }
  }

  /**
   * Moves live entries toward the front in order: keys [1,3,5] with values [a,TOMBSTONE,c] become
   * [1,5] and [a,c], with size 2.
   */
  public final void gc() {
    int newKeyCount = 0;
    int size = this.size;
    int[] keys = this.keys;
    Object[] values = this.values;

    for (int i = 0; i < size; i++) {
      var value = values[i];
      if (value != TOMBSTONE) {
        if (i != newKeyCount) {
          keys[newKeyCount] = keys[i];
          values[newKeyCount] = value;
          // Clears the vacated slot so the moved value is not held twice; keys past the new size
          // are left stale.
          values[i] = null;
        }
        newKeyCount++;
      }
    }

    needsGc = false;
    this.size = newKeyCount;
  }

  public final int keyAt(int index) {
    if (needsGc) {
      gc();
    }
    return keys[index];
  }

  public final void put(int key, E value) {
    int nextIndex;
    // A key not above the last one must go through set to keep keys sorted, including an update of
    // an existing key.
    if (size != 0 && key <= keys[size - 1]) {
      set(key, value);
      return;
    }
    else {
      nextIndex = size;
    }

    // Compacts only when the arrays are full, to reclaim tombstone slots before growing.
    if (needsGc && nextIndex >= keys.length) {
      gc();
      nextIndex = size;
    }

    if (nextIndex >= keys.length) {
      int newLength = l_2.z(nextIndex + 1);

      int[] nkeys = new int[newLength];
      var nvalues = new Object[newLength];

      System.arraycopy(keys, 0, nkeys, 0, keys.length);
      System.arraycopy(values, 0, nvalues, 0, values.length);

      keys = nkeys;
      values = nvalues;
    }

    keys[nextIndex] = key;
    values[nextIndex] = value;
    size = nextIndex + 1;
  }

  public final void set(int key, E value) {
    int pos = l_2.l(keys, size, key);
    if (pos >= 0) {
      values[pos] = value;
    }
    else {
      // The complement of a miss is the insertion point that keeps keys ascending.
      pos = ~pos;

      // The neighbors of the insertion point bracket the key, so overwriting a tombstone there
      // keeps the order without shifting.
      if (pos < size && values[pos] == TOMBSTONE) {
        keys[pos] = key;
        values[pos] = value;
        return;
      }

      if (needsGc && size >= keys.length) {
        gc();

        // Search again because indices may have changed.
        pos = ~l_2.l(keys, size, key);
      }

      int gapSize = size;
      int requiredSize = gapSize + 1;
      if (gapSize >= keys.length) {
        int newLength = l_2.z(requiredSize);

        int[] nkeys = new int[newLength];
        var nvalues = new Object[newLength];

        System.arraycopy(keys, 0, nkeys, 0, keys.length);
        System.arraycopy(values, 0, nvalues, 0, values.length);

        keys = nkeys;
        values = nvalues;
      }

      // Shifts the tail one slot right to open position pos; with pos equal to size nothing moves.
      if (gapSize - pos != 0) {
        System.arraycopy(keys, pos, keys, pos + 1, gapSize - pos);
        System.arraycopy(values, pos, values, pos + 1, size - pos);
      }

      keys[pos] = key;
      values[pos] = value;
      size++;
    }
  }

  public final int size() {
    if (needsGc) {
      gc();
    }
    return size;
  }

  public final E valueAt(int index) {
    if (needsGc) {
      gc();
    }
    return (E) values[index];
  }

  @Override
  public final String toString() {
    // Calling size() compacts first, so the loop below indexes only live entries.
    if (size() <= 0) {
      return "{}";
    }

    var builder = new StringBuilder(size * 28);
    builder.append('{');
    for (int i = 0; i < size; i++) {
      if (i > 0) {
        builder.append(", ");
      }
      int key = keyAt(i);
      builder.append(key);
      builder.append('=');
      var value = valueAt(i);
      // Guards against a map that contains itself, which would otherwise recurse into its own
      // toString.
      if (value != this) {
        builder.append(value);
      }
      else {
        builder.append("(this Map)");
      }
    }
    builder.append('}');
    return builder.toString();
  }

  /**
   * Requested capacity for a new map, passed through l_2.z in the constructor.
   */
  private static final int DefaultSparseAllocationSize = 10;
}
