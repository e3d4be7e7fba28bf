// Code taken out of ProductVariantDetailsFragment: its reward-threshold observer body, written against a picker
// listener and a product-state field that do not exist. The screen shows the same dialog through
// ShowVariantPickerLambda (ConfirmDialogFragment with the RewardThresholdEvent).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.productdetails

            specialProduct.observe(viewLifecycleOwner, EventObserver {
                // The listener is registered before the picker is shown.
                setProductPickerListener(this@ProductVariantDetailsFragment, viewModel.product.value?.data, viewModel.eventLogger)
                // Requires product data to be loaded already; the non-null assertion throws
                // otherwise.
                showSpecialProductPicker(viewModel.product.value?.data!!, it)
            }
            )
