package app.protocol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * An implementation of {@link LazyStringList} that wraps an ArrayList. Each
 * element is a String, a ByteString or a byte array, and is decoded to a
 * String when it is read.
 */
public final class LazyStringArrayList extends AbstractProtobufList<String> implements LazyStringList, RandomAccess {

  static {
    new LazyStringArrayList(10).isMutable = false;
  }

  public final ArrayList<Object> list;

  /**
   * Constructs a new, empty mutable {@code LazyStringArrayList}.
   */
  public LazyStringArrayList(int capacity) {
    super();
    this.list = new ArrayList<Object>(capacity);
  }

  /**
   * Constructs a new {@code LazyStringArrayList} backed by the given list of
   * raw elements.
   *
   * @param list the list of raw elements to wrap.
   */
  public LazyStringArrayList(ArrayList<Object> list) {
    this.list = list;
  }

  /**
   * Helper method to convert a {@code byte[]}, {@link ByteString}, or
   * {@link String} into a {@link String}.
   */
  public static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      ByteString bs = (ByteString) o;
      return bs.size() == 0 ? "" : bs.toStringInternal(Internal.UTF_8);
    } else {
      return new String((byte[]) o, Internal.UTF_8);
    }
  }

  @Override
  public void add(int index, String element) {
    ensureIsMutable();
    list.add(index, element);
    modCount++;
  }

  @Override
  public boolean addAll(int index, Collection<? extends String> c) {
    ensureIsMutable();

    Collection<?> collection = c;
    if (c instanceof LazyStringList) {
      // Add the raw underlying elements of the other list.
      collection = ((LazyStringList) c).asUnmodifiableList();
    }

    boolean ret = list.addAll(index, collection);
    modCount++;
    return ret;
  }

  @Override
  public boolean addAll(Collection<? extends String> c) {
    return addAll(size(), c);
  }

  @Override
  public List<?> asUnmodifiableList() {
    return Collections.<Object>unmodifiableList(list);
  }

  @Override
  public void clear() {
    ensureIsMutable();
    list.clear();
    modCount++;
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    // An immutable list is returned as is; a mutable one is wrapped so callers cannot change it.
    return isMutable ? new UnmodifiableLazyStringList(this) : this;
  }

  @Override
  public String get(int index) {
    Object o = list.get(index);
    if (o instanceof String) {
      return (String) o;
    }
    // Raw elements are decoded on every read until get replaces them with their String form below.
    String s = asString(o);
    // The decoded string replaces the raw element only when the raw element
    // is valid UTF-8.
    if (o instanceof ByteString) {
      ByteString bs = (ByteString) o;
      if (bs.isValidUtf8()) {
        list.set(index, s);
      }
    } else {
      byte[] ba = (byte[]) o;
      // A result of 0 is taken as valid UTF-8; otherwise the bytes stay raw, getRaw still returns
      // them unchanged, and each read decodes them again.
      if (Utf8.processor.partialIsValidUtf8(ba, 0, ba.length) == 0) {
        list.set(index, s);
      }
    }
    return s;
  }

  @Override
  public Object getRaw(int index) {
    return list.get(index);
  }

  @Override
  public Internal.ProtobufList<String> mutableCopyWithCapacity(int capacity) {
    // capacity must be at least size(); the copy is a new, mutable list holding the same raw
    // element references.
    if (capacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newList = new ArrayList<Object>(capacity);
    newList.addAll(list);
    return new LazyStringArrayList(newList);
  }

  @Override
  public String remove(int index) {
    ensureIsMutable();
    Object o = list.remove(index);
    modCount++;
    // The removed raw element is decoded only for the return value.
    return asString(o);
  }

  @Override
  public String set(int index, String s) {
    ensureIsMutable();
    // Replacing an element keeps the size, so modCount is left unchanged; the old raw element is
    // returned decoded.
    Object o = list.set(index, s);
    return asString(o);
  }

  @Override
  public void add(ByteString element) {
    ensureIsMutable();
    list.add(element);
    modCount++;
  }

  @Override
  public int size() {
    return list.size();
  }
}
