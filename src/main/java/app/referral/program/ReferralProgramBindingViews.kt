package app.referral.program

import app.databinding.ReferralProgramBinding4
import app.databinding.TextPairBinding

// The row variable as ProgramDetailsViewHolder sets it (the binding holds the setter and mItem).
var TextPairBinding.item: ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralMessageItem?
    get() = mItem
    set(value) = setItem(value)

// The screen's loader under the layout's id, as DispatchingObserver kind 6 reads it (the base calls it
// loadingIndicator).
val ReferralProgramBinding4.progressIndicator get() = loadingIndicator
