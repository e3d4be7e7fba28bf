// Taken out of CheckoutActivity.onCreate: an observer of viewModel.checkoutEvent through
// CheckoutEventAction. Neither the event nor the action exists anywhere, and nothing in the
// checkout produces such an event. Kept here as it stood; this file is not compiled (see README,
// files left out of the build).
package com.melvotra.shop.ui.checkout

        viewModel.checkoutEvent.observe(this, EventObserver(CheckoutEventAction(this)))
