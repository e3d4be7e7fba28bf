/*
 * Declares a single callback, accept, taking one value of any type.
 */
package values;

public interface ValueConsumer {
    void accept(Object value);
}
