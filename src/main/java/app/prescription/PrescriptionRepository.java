/*
 * Storage for prescription products and uploads, exposed as Kotlin suspend functions in
 * continuation form, plus a flow of the saved product list.
 */
package app.prescription;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.prescription.PrescriptionMultiPartRequest;
import com.melvotra.shop.prescription.PrescriptionResponseURL;

import java.util.List;

import app.network.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PrescriptionRepository {
    /**
     * Each Object-returning method is a suspend function that returns either its result or a
     * suspension marker.
     */
    Object deleteProduct(
            Product product, Continuation<? super Unit> continuation);

    Flow<List<Product>> productsFlow();

    Object saveProducts(
            List<Product> products, Continuation<? super Unit> continuation);

    Object uploadPrescription(
            PrescriptionMultiPartRequest prescriptionMultiPartRequest,
            Continuation<? super Resource<PrescriptionResponseURL>> continuation);
}
