package app.di2;

/**
 * Declares nothing itself. A concrete subclass must implement all four listed interfaces.
 */
public abstract class ActivityComponentBase implements
        nl.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        sl.a_2 {
}
