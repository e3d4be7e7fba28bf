/*
 * Holds the address screen's display state: three texts are fixed once built, while two texts and
 * the editing, confirming and saved flags can change in place. reset restores the editing flags,
 * and the companion copy picks, field by field, between the old value and a new one.
 */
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
     * Changes this instance in place instead of copying it, so every holder of the reference sees
     * the reset; a given callback always receives true.
     */
    fun reset(callback: ((result: Boolean) -> Unit)? = null): AddressUiModel {
        isEditing = true
        isConfirming = false
        isSavedAddress = false
        callback?.invoke(true)
        return this
    }

    /**
     * Example: mask 5 sets bits 1 and 4, so the copy keeps the model's isError and
     * addressTypeLabel and takes the passed fullAddress and pinLocationAddress.
     */
    companion object {
        /**
         * The copy the Java screens make: a set bit of mask keeps model's own value (bit 1
         * isError, 2 fullAddress, 4 addressTypeLabel, 8 pinLocationAddress); the flags are copied.
         */
        @JvmStatic
        fun copy(model: AddressUiModel, isError: Boolean, fullAddress: String?, addressTypeLabel: String?,
                 pinLocationAddress: String?, mask: Int): AddressUiModel = model.copy(
            isError = if (mask and 1 != 0) model.isError else isError,
            fullAddress = if (mask and 2 != 0) model.fullAddress else fullAddress,
            addressTypeLabel = if (mask and 4 != 0) model.addressTypeLabel else addressTypeLabel,
            pinLocationAddress = if (mask and 8 != 0) model.pinLocationAddress else pinLocationAddress
        )
    }
}
