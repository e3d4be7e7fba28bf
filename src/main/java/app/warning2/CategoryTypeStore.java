package app.warning2;

/**
 * This is a simple interface to read/write a Long to a data store
 */
public interface CategoryTypeStore {
    /**
     * Returns 0 when nothing was stored, in the preferences implementation.
     */
    long getCategoryType();
    void setCategoryType(long type);
    void clear();
}
