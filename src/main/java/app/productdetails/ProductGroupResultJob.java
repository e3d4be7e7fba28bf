/*
 * Coroutine body that handles a product group result in the group view model. It takes the first
 * group of the result, logs it as opened, and posts it, wrapped in a success resource, to
 * groupResultLiveData. When RemoteConfigManager2.isOosAlternateItemEnabled returns true, it also
 * posts that group's product collection to productsResultLiveData. create and invoke build a fresh
 * job and run invokeSuspend at once.
 */
package app.productdetails;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.productdetails.ProductGroupViewModel;

import java.util.Collection;
import java.util.List;

import app.network.Resource;
import app.shop.support.RemoteConfigManager2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

@DebugMetadata(c = "com.melvotra.shop.productdetails.ProductGroupViewModel$handleResult$1", f = "ProductGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProductGroupResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductGroupViewModel model;
    public final Resource<List<ProductGroup>> result;

    public ProductGroupResultJob(ProductGroupViewModel productGroupViewModel, Resource<? extends List<ProductGroup>> resource, Continuation<? super ProductGroupResultJob> continuation) {
        super(2, (Continuation) continuation);
        this.model = productGroupViewModel;
        this.result = (Resource<List<ProductGroup>>) (Resource) resource;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProductGroupResultJob(this.model, this.result, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ProductGroupResultJob job = (ProductGroupResultJob) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The result must be a Resource.Success with a non-empty list. Any other Resource fails
        // the cast, and an empty list throws on get(0), before anything is logged or posted.
        this.model.eventLogger.openProductGroup((ProductGroup) ((List) ((Resource.Success) this.result).data).get(0));
        // postValue hands the value to the main thread, so this step also works from a background
        // dispatcher; observers receive it later, not during this call.
        this.model.groupResultLiveData.postValue(new app.wrappers.Resource.Success<>((ProductGroup) ((List) ((Resource.Success) this.result).data).get(0)));
        ProductGroupViewModel productGroupViewModel = this.model;
        List data = (List) ((Resource.Success) this.result).data;
        if (RemoteConfigManager2.isOosAlternateItemEnabled()) {
            Collection collection = ((ProductGroup) data.get(0)).getBriraFen();
            boolean hasProducts;
            // A null or empty collection posts nothing, so productsResultLiveData keeps its
            // earlier value.
            if (collection == null || collection.isEmpty()) {
                hasProducts = false;
            } else {
                hasProducts = true;
            }
            if (hasProducts) {
                productGroupViewModel.productsResultLiveData.postValue(new app.wrappers.Resource.Success<>((List<Product>) collection));
            }
        }
        return Unit.INSTANCE;
    }
}
