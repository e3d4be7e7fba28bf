/*
 * Data access for products and product groups: paged and per-category group lists, products per
 * group, text search, filtering by request, and two flow-based reads.
 */
package app.products;

import app.network.Resource;
import app.vendor.products.VendorProductParam;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.data.ProductsResponse;
import com.melvotra.shop.data.remote.request.ProductRequest;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ProductRepository {
    /**
     * Methods taking a Continuation are Kotlin suspend functions seen from Java. Each returns
     * either its Resource result or the coroutine suspension marker, typed as Object.
     */
    Object getProductGroupsPage(long categoryId, int page, int pageSize, Continuation<? super Resource<? extends List<ProductGroup>>> continuation);

    Object filterProducts(ProductRequest productRequest, Continuation<? super app.wrappers.Resource<ProductsResponse>> continuation);

    Flow<app.wrappers.Resource<List<ProductGroup>>> fetchPage(int first, int second);

    Object getProductsByGroup(long groupId, Continuation<? super Resource<? extends List<Product>>> continuation);

    Object searchProductGroups(String query, Continuation<? super Resource<? extends List<ProductGroup>>> continuation);

    Object searchProducts(String query, Continuation<? super Resource<? extends List<Product>>> continuation);

    Object getProductGroupsByCategory(long categoryId, Continuation<? super Resource<? extends List<ProductGroup>>> continuation);

    /**
     * The two Flow methods return streams instead and take no continuation.
     */
    Flow<app.wrappers.Resource<ProductsResponse>> observeProducts(VendorProductParam vendorProductParam);
}
