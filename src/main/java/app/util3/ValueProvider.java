package app.util3;

/**
 * Supplies a value of type T each time get2 is called.
 */
public interface ValueProvider<T> {

    T get2();
}
