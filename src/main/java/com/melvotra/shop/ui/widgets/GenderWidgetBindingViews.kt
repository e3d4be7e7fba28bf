package com.melvotra.shop.ui.widgets

import app.databinding.ProfileSettingsBinding
import com.melvotra.shop.ui.settings.ProfileViewModel

// GenderWidget's name for the binding's view model (the binding has the field and the setter, no getter).
var ProfileSettingsBinding.viewModel: ProfileViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)
