package app.di2;

/**
 * Adds no members. A concrete subclass implements both listed interfaces.
 */
public abstract class ViewModelComponentBase implements
        ql.b_2.b_3,
        sl.a_2 {
}
