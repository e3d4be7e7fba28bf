package app.invoice;

import app.wrappers.Resource;
import com.melvotra.shop.data.remote.response.BaseResponse;

public interface InvoiceService {
    /**
     * Fetches by id; the Resource-wrapped response arrives through the last argument.
     */
    Object fetchInvoice(long id, km.d_2<? super Resource<? extends BaseResponse>> continuation);
}
