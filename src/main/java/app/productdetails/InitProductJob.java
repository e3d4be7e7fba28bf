/*
 * Coroutine body that publishes a given product to the variant-details view model's
 * productLiveData. create makes a fresh job holding the same product and model for each start.
 * invoke builds a job that way, runs its invokeSuspend right away with Unit, and returns Unit
 * without suspending.
 */
package app.productdetails;


import com.melvotra.shop.data.Product;
import com.melvotra.shop.productdetails.ProductVariantDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

@DebugMetadata(c = "com.melvotra.shop.productdetails.ProductVariantDetailsViewModel$initProduct$1", f = "ProductVariantDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitProductJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Product product;
    public final ProductVariantDetailsViewModel model;

    public InitProductJob(Product product, ProductVariantDetailsViewModel productVariantDetailsViewModel, Continuation<? super InitProductJob> continuation) {
        super(2, (Continuation) continuation);
        this.product = product;
        this.model = productVariantDetailsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitProductJob(this.product, this.model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        InitProductJob job = (InitProductJob) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine was resumed with a failed result, so nothing is
        // set in that case.
        ResultKt.throwOnFailure(obj);
        // Posts element 0 of the list listOf returns for this product. An empty list throws
        // instead of posting.
        Product product = this.product;
        // setValue, unlike postValue, updates observers synchronously and must be called on the
        // main thread, so this job has to run on a main-thread dispatcher.
        this.model.productLiveData.setValue(kotlin.collections.CollectionsKt.listOf(product).get(0));
        return Unit.INSTANCE;
    }
}
