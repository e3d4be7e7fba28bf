/*
 * Produces the factory for createViewModelLazy and calls ownerProducer on each invocation, so the
 * owner is resolved only when a factory is needed. An owner without a default factory leads to the
 * fragment's factory.
 */
package com.melvotra.shop.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    val ownerProducer: () -> ViewModelStoreOwner,
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's default factory and falls back to the fragment's own.
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // Example: with a Fragment as owner, that fragment's own default factory is returned.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
