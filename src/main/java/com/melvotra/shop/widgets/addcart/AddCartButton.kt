/*
 * A custom view that inflates its AddCartNotifyBinding layout into itself when it is constructed.
 * It passes the product and page source on to an AddCartButtonViewModel, which must be assigned to
 * _viewModel before setProduct or setPageSource is called.
 */
package com.melvotra.shop.widgets.addcart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.AddCartNotifyBinding
import addcart.AddCartInjectedView
import addcart.AddCartListener
import addcart.CustomViewState
import com.melvotra.shop.data.Product

class AddCartButton(context: Context, attrs: AttributeSet) :
    AddCartInjectedView<CustomViewState, AddCartButtonViewModel>(context, attrs) {

    lateinit var _viewModel: AddCartButtonViewModel
    lateinit var binding: AddCartNotifyBinding
    lateinit var actionListener: AddCartListener

    override fun getViewModel(): AddCartButtonViewModel
        = _viewModel

    init {
        binding = AddCartNotifyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setProduct(product: Product) {
        viewModel.setProduct(product)
        binding.viewModel = viewModel
        // Applies the new binding values now rather than at the next frame, so the view shows this
        // product at once.
        binding.executePendingBindings()
    }

    fun setActionsListener(addCartButtonActionListener: AddCartListener) {
        this.actionListener = addCartButtonActionListener
    }

    fun setPageSource(source: String){
        viewModel.pageSource = source
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
