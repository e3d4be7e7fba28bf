package network;

/**
 * View-model scoped Hilt module of the Retrofit services; the provider methods only check that it is there.
 */
public final class ServiceModule {
}
