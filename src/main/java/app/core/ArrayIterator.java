/*
 * An iterator over an array that cannot be modified. It walks the array from a public index that
 * starts at 0. Once the array is used up, it reports the end with NoSuchElementException, and it
 * refuses removal.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.collections.CollectionMarker;

public final class ArrayIterator<T> implements Iterator<T>, CollectionMarker {

    public final T[] array;
    public int index = 0;

    public ArrayIterator(T[] array) {
        // A null array is rejected here, so hasNext and next can rely on array.length.
        NullChecks.checkParameter(array, "array");
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final T next() {
        // index++ runs before the array access fails, so the catch steps it back. After the end,
        // index stays at array.length; for a 3-element array it stays at 3.
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
