/*
 * Holds the filter screen's LiveData streams. `newView` and `newEvent` are one object, and so are
 * `filterData` and `filterDataView`, so a value set through either name is seen through the other.
 * `reset` is a separate stream.
 */
package app.filters;

import androidx.lifecycle.MediatorLiveData;

import app.product.base.BaseViewModel;
import app.warning2.Event;

import com.melvotra.shop.products.product_filters.FilterDataModel;

import kotlin.Unit;

public final class ProductFiltersViewModel extends BaseViewModel {
    public MediatorLiveData<Event<Unit>> newView;
    public MediatorLiveData<Event<Unit>> newEvent;
    public MediatorLiveData<Event<Unit>> reset;
    public MediatorLiveData<FilterDataModel> filterData;
    public MediatorLiveData filterDataView;

    public ProductFiltersViewModel() {
        MediatorLiveData<Event<Unit>> mediatorLiveData = new MediatorLiveData<>();
        this.newView = mediatorLiveData;
        // Same instance as `newView`, not a copy.
        this.newEvent = mediatorLiveData;
        this.reset = new MediatorLiveData<>();
        MediatorLiveData<FilterDataModel> mediatorLiveData3 = new MediatorLiveData<>();
        this.filterData = mediatorLiveData3;
        // Same instance as `filterData`, exposed without a type parameter.
        this.filterDataView = mediatorLiveData3;
    }
}
