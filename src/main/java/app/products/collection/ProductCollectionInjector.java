package app.products.collection;

import com.melvotra.shop.products.collection.ProductCollectionFragment;

/**
 * The object returned by generatedComponent() is cast to this type to inject the fragment being attached.
 */
public interface ProductCollectionInjector {
  void inject(ProductCollectionFragment productCollectionFragment);
}
