/*
 * Single-method contract that maps one string to a transformed string.
 */
package text.transform;

public interface StringTransform {
    String transform(String original);
}
