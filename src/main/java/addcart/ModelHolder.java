/*
 * Holds the ProductDao passed in at construction.
 */
package addcart;

import app.settings4.ProductDao;

public final class ModelHolder {
    public final ProductDao dao;

    public ModelHolder(ProductDao dao) {
        this.dao = dao;
    }
}
