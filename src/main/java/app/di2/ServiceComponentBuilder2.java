package app.di2;

/**
 * Only stores the two parent components. It holds no state of its own.
 */
public final class ServiceComponentBuilder2 implements pl.e_2 {
    public final AppComponentImpl singletonComponent;

    public final ActivityRetainedComponent retainedComponent;

    public ServiceComponentBuilder2(AppComponentImpl singletonComponent,
        ActivityRetainedComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
