/*
 * Calls ownerProducer on each invocation and returns that owner's ViewModelStore, deferring the
 * owner lookup until needed.
 */
package com.melvotra.shop.ui.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
