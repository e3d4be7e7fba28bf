/*
 * Keeps the products repository, resource handler and event logger given to the constructor, and
 * holds a request-product state that starts as the Initial instance.
 */
package com.melvotra.shop.suggest.request_footer;

import androidx.lifecycle.LiveData;

import lib.shop.core.analytics.EventLogger;
import lib.shop.core.products.ProductsRepository;
import lib.shop.core.suggest.state.RequestProductState;
import lib.shop.core.util.ResourceHandler;

import i0.p.g0;
import i0.p.u0;

public final class RequestProductViewModel extends u0 {
  public final ProductsRepository productsRepository;
  public final ResourceHandler resourceHandler;
  public final EventLogger eventLogger;
  public final g0<RequestProductState> mutableState;
  public final LiveData<RequestProductState> state;

  public RequestProductViewModel(final ProductsRepository productsRepository, final ResourceHandler resourceHandler, final EventLogger eventLogger) {
    super();
    this.productsRepository = productsRepository;
    this.resourceHandler = resourceHandler;
    this.eventLogger = eventLogger;
    g0<RequestProductState> g0Var = new g0<>(RequestProductState.Initial.INSTANCE);
    this.mutableState = g0Var;
    // Same object as mutableState, so writes made through mutableState are what readers of state
    // see; this field only narrows the type to LiveData.
    this.state = g0Var;
  }
}
