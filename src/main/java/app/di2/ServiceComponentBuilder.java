package app.di2;

public final class ServiceComponentBuilder implements pl.b_2 {

  public final AppComponentImpl singletonImpl;

  /**
   * Unlike the activity builder, it keeps only the application-level component.
   */
  public ServiceComponentBuilder(AppComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }
}
