/*
 * Holds the RecyclerView view holders for the referral program list. Each subclass wraps one
 * data-binding class. Its bind casts the shared ReferralListItem to the subtype that binding
 * expects, assigns it to the binding variable and calls executePendingBindings. The adapter that
 * creates these holders must send each item subtype to its matching holder, because a mismatch
 * makes the cast throw ClassCastException. The header and action holders also pass the
 * ReferralProgramViewModel to their bindings.
 */
package app.referral.program

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding
import app.databinding.OrderStepBinding
import app.databinding.ReferralProgramBinding
import app.databinding.ReferralProgramBinding3
import app.databinding.ReferralStatusBinding
import app.databinding.TextPairBinding
import com.melvotra.shop.referral.program.ReferralProgramViewModel

sealed class ReferralProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Called each time the holder is shown for an item; every implementation overwrites its
     * binding variable, so a recycled holder shows the new item.
     */
    abstract fun bind(state: ReferralProgramUiModel.ReferralListItem)

    class ProgramStatusViewHolder(
        private val binding: OrderStepBinding,
    ) : ReferralProgramViewHolder(binding.root) {
        companion object {}

        override fun bind(state: ReferralProgramUiModel.ReferralListItem) {
            binding.apply {
                stepInfo = state as ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralSpentItem
                 // executePendingBindings applies the new values at once instead of on the next
                 // frame, so a reused row does not briefly show its old item.
                 executePendingBindings()
            }

        }
    }

    class ProgramDetailsViewHolder(
        private val binding: TextPairBinding,
    ) : ReferralProgramViewHolder(binding.root) {
        companion object {}


        override fun bind(state: ReferralProgramUiModel.ReferralListItem) {
            binding.apply {
                // Expects the message item; the other spend-item subtypes go to the status and
                // banner holders.
                item =
                    state as ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralMessageItem
            }
            binding.executePendingBindings()
        }

    }

    class ProgramBannerViewHolder(
        private val binding: ReferralStatusBinding,
    ) : ReferralProgramViewHolder(binding.root) {
        companion object {}

        override fun bind(state: ReferralProgramUiModel.ReferralListItem) {
            binding.apply {
                status = state as ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralOtherItem
            }
            binding.executePendingBindings()
        }

    }

    class ProgramHeaderViewHolder(
        private val binding: ReferralProgramBinding,
        private val viewModel: ReferralProgramViewModel,
    ) : ReferralProgramViewHolder(binding.root) {
        companion object {}

        override fun bind(state: ReferralProgramUiModel.ReferralListItem) {
            binding.apply {
                // Sets the completed item and then the view model on every bind, so layout
                // expressions can reach both.
                setReferralItem(
                    state as ReferralProgramUiModel.ReferralListItem.ReferralCompletedItem)
                this.viewModel = this@ProgramHeaderViewHolder.viewModel
            }
            binding.executePendingBindings()
        }

    }

    class ProgramActionViewHolder(
        private val binding: ReferralProgramBinding3,
        private val viewModel: ReferralProgramViewModel,
    ) : ReferralProgramViewHolder(binding.root) {
        companion object {}

        override fun bind(state: ReferralProgramUiModel.ReferralListItem) {
            binding.apply {
                // Expects the no-order item and passes the view model in the same way the header
                // holder does.
                uiState = state as ReferralProgramUiModel.ReferralListItem.ReferralNoOrderItem
                this.viewModel = this@ProgramActionViewHolder.viewModel
            }
            binding.executePendingBindings()
        }

    }

    class ProgramFooterViewHolder(
        private val binding: ItemDetailBinding,
    ) : ReferralProgramViewHolder(binding.root) {
        companion object {}

        override fun bind(state: ReferralProgramUiModel.ReferralListItem) {
            binding.apply {
                // Expects the suspicious item; unlike the header and action holders, this holder
                // takes no view model.
                detail =
                    state as ReferralProgramUiModel.ReferralListItem.ReferralSuspiciousItem
            }
            binding.executePendingBindings()
        }

    }
}
