/*
 * Groups three StringTransform instances into public final fields; the constructor stores them as
 * given, including nulls.
 */
package text.transform;

public final class TransformSet {
    public final StringTransform first;
    public final StringTransform second;
    public final StringTransform third;

    public TransformSet(StringTransform first, StringTransform second, StringTransform third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
