package com.melvotra.shop.products

import app.cart.CartRepository
import app.product.base.BaseViewModel

/**
 * Adds no members of its own; only exposes the injected cart repository.
 */
class RemovedCartItemsViewModel constructor(
     val cartRepository: CartRepository
) : BaseViewModel()
