/*
 * Use case that turns an id into a flow of Resource<BaseResponse>. The work sits in a
 * RequestRefundExecuteCoroutine block, which receives this instance, and through it
 * invoiceRepository, together with the id.
 */
package app.invoice;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import com.melvotra.shop.data.remote.response.BaseResponse;

public final class InvoiceDetailsUseCase extends CoroutineFlowBase<Long, Resource<BaseResponse>> {

    public final InvoiceService invoiceRepository;

    public InvoiceDetailsUseCase(
            final InvoiceService invoiceRepository,
            final CoroutineDispatcher dispatcher
    ) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(invoiceRepository, "invoiceRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.invoiceRepository = invoiceRepository;
    }

    @Override
    public Flow<Resource<BaseResponse>> execute(Long params) {
        // Unboxes the id; a null params throws here, before any flow is built.
        long id = ((Number) params).longValue();
        // FlowKt.flow returns a cold flow: the block runs each time the flow is collected, not
        // when execute is called.
        return FlowKt.flow((Function2) new RequestRefundExecuteCoroutine(this, id));
    }


}
