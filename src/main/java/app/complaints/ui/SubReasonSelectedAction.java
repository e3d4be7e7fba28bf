/*
 * Spinner callback for one product row. Given a selected position, it takes the sub-reason at that
 * index and stores a new ProductComplaintId on the product, built from the product id and the
 * sub-reason's id. It then passes that id to the row's listener.
 */
package app.complaints.ui;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubReasonSelectedAction extends Lambda
    implements Function1 {

  public final List<OrderComplaintSubReasonUiModel> subReasons;
  public final Product product;
  public final ProductComplaintAdapter.ProductViewHolder onSelected;

  public SubReasonSelectedAction(
      List<OrderComplaintSubReasonUiModel> subReasons, Product product,
      ProductComplaintAdapter.ProductViewHolder onSelected) {
    super(1);
    this.subReasons = subReasons;
    this.product = product;
    this.onSelected = onSelected;
  }

  @Override
  public Object invoke(Object obj) {
    final int intValue = ((Number) obj).intValue();
    // With three sub-reasons, position 2 proceeds while 3 or higher does nothing.
    if (subReasons.size() > intValue)
    {
        final OrderComplaintSubReasonUiModel model = subReasons.get(intValue);
        final Number subReasonId = model != null ? Long.valueOf(model.getId()) : null;
        final Product product = this.product;
        final ProductComplaintAdapter.ProductViewHolder onSelected = this.onSelected;
        final long longValue = subReasonId.longValue();
        // The long id is narrowed to int, so an id above the int range wraps around.
        product.setComplaintId(new ProductComplaintId(product.getProductId(), (int)longValue));
        onSelected.listener.invoke(product.getComplaintId());
    }
    return Unit.INSTANCE;
  }
}
