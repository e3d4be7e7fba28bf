package app.prescription;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.prescription.PrescriptionMultiPartRequest;
import com.melvotra.shop.prescription.PrescriptionResponseURL;

import java.util.List;

import app.network.Resource;

/**
 * Each Object method takes a continuation as its last argument. productsFlow yields a stream of
 * product lists.
 */
public interface PrescriptionRepository {
    Object deleteProduct(
            Product product, km.d_2<? super gm.n_2> continuation);

    kp.d_2<List<Product>> productsFlow();

    Object saveProducts(
            List<Product> products, km.d_2<? super gm.n_2> continuation);

    Object uploadPrescription(
            PrescriptionMultiPartRequest prescriptionMultiPartRequest,
            km.d_2<? super Resource<PrescriptionResponseURL>> continuation);
}
