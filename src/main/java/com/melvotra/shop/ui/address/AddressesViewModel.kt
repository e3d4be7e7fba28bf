/*
 * A ViewModel that only holds the SettingsLocal passed to its constructor.
 */
package com.melvotra.shop.ui.address

import androidx.lifecycle.ViewModel
import app.settings2.SettingsLocal

class AddressesViewModel(val appSettingsUseCase: SettingsLocal) : ViewModel()
