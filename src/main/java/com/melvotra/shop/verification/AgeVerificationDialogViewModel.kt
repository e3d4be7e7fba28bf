/*
 * Keeps two Boolean LiveData values, age verified and dialog shown. Each has a read-only view for
 * observers and a @JvmField alias of the mutable source for writers.
 */
package com.melvotra.shop.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel

class AgeVerificationDialogViewModel : BaseViewModel() {

    /**
     * Created with no value, so observers get nothing until the first write.
     */
    private val _ageVerified: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val ageVerified: LiveData<Boolean> = _ageVerified

    private val _showDialog: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val showDialog: LiveData<Boolean> = _showDialog

    // The dialog's checkbox posts to both sources under these names.
    @JvmField val mutableShowDialog = _showDialog
    @JvmField val mutableAgeVerified = _ageVerified

}
