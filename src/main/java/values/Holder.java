/*
 * Keeps one object and formats it as Empty[value]; for example, a Holder of 5 prints "Empty[5]",
 * and a Holder of null prints "Empty[null]".
 */
package values;

public final class Holder {
  public final Object value;

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Empty[");
    builder.append(this.value);
    builder.append(']');
    return builder.toString();
  }

  public Holder(Object value) {
    this.value = value;
  }
}
