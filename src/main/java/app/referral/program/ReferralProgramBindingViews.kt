package app.referral.program

import app.databinding.TextPairBinding

// The row variable as ProgramDetailsViewHolder sets it (the binding holds the setter and mItem).
var TextPairBinding.item: ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralMessageItem?
    get() = mItem
    set(value) = setItem(value)
