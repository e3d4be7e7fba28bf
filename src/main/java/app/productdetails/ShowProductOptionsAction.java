package app.productdetails;

import androidx.fragment.app.FragmentManager;

import app.productoptions.ProductOptionsArgs;
import app.productoptions.ProductOptionsSheet;

import com.melvotra.shop.productdetails.ProductDetailFrag;

/** Shows the product options sheet in the fragment's child fragment manager. */
public final class ShowProductOptionsAction extends sm.k_2 implements rm.l_2 {
    public final ProductDetailFrag frag;

    @Override
    public final Object invoke(Object o) {
        // The argument must be a ProductOptionsArgs or the cast throws ClassCastException.
        ProductOptionsArgs args = (ProductOptionsArgs) o;
        sm.i_2.e(args, "args");
        ProductOptionsSheet.Companion companion = ProductOptionsSheet.Companion;
        // The child manager ties the sheet to frag's lifecycle. getChildFragmentManager throws
        // IllegalStateException if frag is not attached.
        FragmentManager childFragmentManager = frag.getChildFragmentManager();
        sm.i_2.d(childFragmentManager, "childFragmentManager");
        companion.show(childFragmentManager, args);
        return gm.n_2.a;
    }

    public ShowProductOptionsAction(ProductDetailFrag frag) {
        super(1);
        this.frag = frag;
    }
}
