package app.di2;

/**
 * Includes ApplicationInitializer, so its concrete subclass must provide initialize(App).
 */
public abstract class ServiceComponentBase implements
        ApplicationInitializer,
        ol.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
        sl.a_2 {
}
