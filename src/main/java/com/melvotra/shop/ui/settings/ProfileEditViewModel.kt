/*
 * Exposes each profile edit field as its own String LiveData, plus a profileLiveData typed as Any.
 * Nullable error-text LiveData for the name and date of birth can be cleared by posting null.
 */
package com.melvotra.shop.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.ProfileEditRepository

class ProfileEditViewModel(
    private val repository: ProfileEditRepository
) : ViewModel() {

    val profileLiveData = MutableLiveData<Any>()

    val nameLiveData = MutableLiveData<String>()

    val phoneLiveData = MutableLiveData<String>()

    val emailLiveData = MutableLiveData<String>()

    val dateOfBirthLiveData = MutableLiveData<String>()

    val genderLiveData = MutableLiveData<String>()

    val dobErrorLiveData = MutableLiveData<String?>()
    val nameErrorLiveData = MutableLiveData<String?>()

}
