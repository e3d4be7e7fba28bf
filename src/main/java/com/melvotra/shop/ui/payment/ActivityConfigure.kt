package com.melvotra.shop.ui.payment

import app.ui.base.LoaderActivity

/** The screen's action bar: the up arrow when showBackButton, no shadow when removeToolbarElevation. */
fun LoaderActivity.configure(showBackButton: Boolean, removeToolbarElevation: Boolean) {
    supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
    if (removeToolbarElevation) supportActionBar?.elevation = 0f
}
