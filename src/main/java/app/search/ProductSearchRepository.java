/*
 * Contract for a product search that returns a Flow of Resource-wrapped product lists, keyed by
 * keyword and two flags.
 */
package app.search;

import com.melvotra.shop.data.Product;
import app.wrappers.Resource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ProductSearchRepository {

    Flow<Resource<List<Product>>> search(
            String keyword,
            boolean refresh,
            boolean includeSuggestions
    );
}
