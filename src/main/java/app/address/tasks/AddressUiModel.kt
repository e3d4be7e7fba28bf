package app.address.tasks

data class AddressUiModel(val isError: Boolean = false,
                               val fullAddress: String? = "",
                               val addressTypeLabel: String? = "",
                               var pinLocationAddress: String? = "",
                               var streetAddressErrorMsg: String? = "",
                               var isEditing: Boolean = true,
                               var isConfirming: Boolean = false,
                               var isSavedAddress: Boolean = false) {

    /**
     * Returns to editing mode and clears the confirming and saved flags. The callback, if given,
     * always receives true. Returns this same instance, not a copy.
     */
    fun reset(callback: ((result: Boolean) -> Unit)? = null): AddressUiModel {
        isEditing = true
        isConfirming = false
        isSavedAddress = false
        callback?.invoke(true)
        return this
    }
}
