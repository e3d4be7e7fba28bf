package app.productdetails;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.v0_2;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.productdetails.ProductVariantDetailsViewModel;

@mm.e_2(c = "com.melvotra.shop.productdetails.ProductVariantDetailsViewModel$initProduct$1", f = "ProductVariantDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitProductJob extends mm.h_2 implements rm.p_2 {
    public final Product product;
    public final ProductVariantDetailsViewModel model;

    public InitProductJob(Product product, ProductVariantDetailsViewModel productVariantDetailsViewModel, km.d_2<? super InitProductJob> continuation) {
        super(2, (km.d_2) continuation);
        this.product = product;
        this.model = productVariantDetailsViewModel;
    }

    @Override
    public final km.d_2<gm.n_2> create(Object obj, km.d_2<?> continuation) {
        return (km.d_2<gm.n_2>) (km.d_2) new InitProductJob(this.product, this.model, (km.d_2) continuation);
    }

    @Override
    public final Object s(Object obj, Object continuation) {
        InitProductJob job = (InitProductJob) (Object) create(obj, (km.d_2) continuation);
        gm.n_2 unit = gm.n_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qm.a_2.P(obj);
        // Posts element 0 of the list v0_2.M returns for this product. An empty list throws
        // instead of posting.
        Product product = this.product;
        ((h0_2) this.model.productLiveData).l(v0_2.M(product).get(0));
        return gm.n_2.a;
    }
}
