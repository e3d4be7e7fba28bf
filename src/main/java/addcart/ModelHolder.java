package addcart;

import app.settings4.ProductDao;

/**
 * Holds the ProductDao given at construction; the reference never changes.
 */
public final class ModelHolder {
    public final ProductDao delegate;

    public ModelHolder(ProductDao delegate) {
        this.delegate = delegate;
    }
}
