/*
 * Flow-producing use case that turns a page number into a Resource holding a list of order UI
 * models. It holds the repository, the string resources and the currency source, and the execute
 * step receives them by being passed this object. It also keeps a mutable hasHeaderInProgress flag
 * and two helpers: one builds header rows from string ids, and one sorts an order into a row type.
 */
package app.orders;

import com.melvotra.shop.orders.OrderListingModel;

import app.settings4.CurrencyDataSource;
import app.warning2.ResourceProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import java.util.List;

public final class OrderPagingSource extends CoroutineFlowBase<Integer, Resource<List<OrderUiModel>>> {
    /**
     * A public mutable flag, so its value carries over between page loads made with the same
     * instance.
     */
    public boolean hasHeaderInProgress;
    public final OrdersRepository repository;
    public final ResourceProvider resources;
    public final CurrencyDataSource dataSource;

    public OrderPagingSource(OrdersRepository repository, ResourceProvider resources, CurrencyDataSource dataSource, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        this.repository = repository;
        this.resources = resources;
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Resource<List<OrderUiModel>>> execute(Integer page) {
        // Only the page key's int value reaches the use case.
        return OrderItemUseCaseExecuteKt.execute(this, page.intValue());
    }

    public final OrderUiModel createHeaderItem(int title) {
        // title is a string resource id; the header row stores the resolved text, not the id.
        return new OrderUiModel(new OrderHeader(resources.getString(title)));
    }

    // 1 when not scheduled and the status check passes, 2 when scheduled and it passes, otherwise 3.
    public final int getType(OrderListingModel orderListingModel) {
        // isActiveStatus runs exactly once per call. For an unscheduled order it runs only in the
        // first test, and for a scheduled one only in the second, because the first test
        // short-circuits to false.
        return (orderListingModel.getScheduled() ? false : orderListingModel.isActiveStatus(orderListingModel.getStatus())) ? 1
                : (orderListingModel.getScheduled() ? orderListingModel.isActiveStatus(orderListingModel.getStatus()) : false) ? 2 : 3;
    }
}
