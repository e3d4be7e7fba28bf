/*
 * Applies each TicketDetailViewState event to the ticket detail fragment's UI, and returns Unit so
 * it can be used as a Kotlin one-argument function. Message2 replaces any feedback sheet that is
 * showing with a new one for the given ticket ID, and keeps it in the fragment's bottomSheet
 * field. Loading shows a cancelable dialog built from a feedback layout. Content rebuilds the
 * bottom list from the event's adapters, Error shows the feedback card and closes the sheet, and
 * Empty only closes the sheet. Any other state is ignored. The handler shares the fragment's
 * bottomSheet and binding fields with the fragment and its other handlers.
 */
package app.complaint.ticketdetail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.auth.flow.DialogClickListener;
import app.complaint2.TicketDetailViewState;
import app.databinding.ObtaTixDetailBinding3;
import app.databinding.LoadingButtonBinding;
import app.helpandsupport.TicketResolutionFeedbackFragment;
import app.ui.divider.BottomSpacingDecoration;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;


import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;



public final class TicketEventHandler extends Lambda implements Function1 {
    /**
     * The fragment whose fields and views every event changes; the handler keeps no state of its
     * own.
     */
    public final ObtaTixDetailFragment fragment;

    public TicketEventHandler(ObtaTixDetailFragment obtaTixDetailFragment) {
        super(1);
        this.fragment = obtaTixDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TicketDetailViewState ticketDetailViewState = (TicketDetailViewState) obj;
        Intrinsics.checkNotNullParameter(ticketDetailViewState, "event");
        if (ticketDetailViewState instanceof TicketDetailViewState.Message2) {
            ObtaTixDetailFragment obtaTixDetailFragment = this.fragment;
            String ticketId = ((TicketDetailViewState.Message2) ticketDetailViewState).message;
            Fragment currentSheet = obtaTixDetailFragment.bottomSheet;
            boolean sheetAdded = false;
            // A sheet is only dismissed if it is currently added, so a stale reference left by an
            // earlier sheet is skipped.
            if (currentSheet != null && currentSheet.isAdded()) {
                sheetAdded = true;
            }
            if (sheetAdded) {
                TicketResolutionFeedbackFragment shownSheet = obtaTixDetailFragment.bottomSheet;
                if (shownSheet != null) {
                    // dismissAllowingStateLoss avoids the exception a normal dismiss throws once
                    // the fragment's state has been saved.
                    shownSheet.dismissAllowingStateLoss();
                }
            }
            Intrinsics.checkNotNullParameter(ticketId, "ticketId");
            TicketResolutionFeedbackFragment ticketResolutionFeedbackFragment = new TicketResolutionFeedbackFragment();
            Bundle bundle = new Bundle();
            // The argument key ticketID must match what TicketResolutionFeedbackFragment reads; it
            // is set before show so the sheet has it when it is created.
            bundle.putString("ticketID", ticketId);
            ticketResolutionFeedbackFragment.setArguments(bundle);
            // The new sheet is stored before it is shown, so a later event or dismissSheet can
            // find it.
            obtaTixDetailFragment.bottomSheet = ticketResolutionFeedbackFragment;
            ticketResolutionFeedbackFragment.show(obtaTixDetailFragment.getChildFragmentManager(), "javaClass");
        } else {
            // Theme 0 passes no override, so the dialog uses the context's default alert dialog
            // theme.
            int theme = 0;
            if (ticketDetailViewState instanceof TicketDetailViewState.Loading) {
                ObtaTixDetailFragment obtaTixDetailFragment2 = this.fragment;
                int defaultState = ObtaTixDetailFragment.DEFAULT_STATE;
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(obtaTixDetailFragment2.requireContext()), R.layout.dialog_complaint_feeback_positive, null, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026l,\n                false)");
                // The cast requires the inflated layout's binding to be a LoadingButtonBinding;
                // any other binding type throws ClassCastException here.
                LoadingButtonBinding loadingButtonBinding = (LoadingButtonBinding) binding;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(obtaTixDetailFragment2.requireContext(), theme);
                builder.setView(loadingButtonBinding.getRoot());
                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                // The window may be null before the dialog is attached, and then the rounded
                // background is skipped.
                if (window != null) {
                    Context requireContext = obtaTixDetailFragment2.requireContext();
                    window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext, R.drawable.dialog_bg_rounded));
                }
                dialog.setCancelable(true);
                dialog.show();
                // The button's tap is passed to DialogClickListener with the fragment, this dialog
                // and case 1.
                loadingButtonBinding.loadingButton.setOnClickListener(new DialogClickListener(obtaTixDetailFragment2, dialog, 1));
            } else if (!(ticketDetailViewState instanceof TicketDetailViewState.Empty)) {
                if (ticketDetailViewState instanceof TicketDetailViewState.Content) {
                    ObtaTixDetailFragment obtaTixDetailFragment3 = this.fragment;
                    List<RecyclerView.Adapter<RecyclerView.ViewHolder>> list = ((TicketDetailViewState.Content) ticketDetailViewState).items;
                    int defaultState = ObtaTixDetailFragment.DEFAULT_STATE;
                    Objects.requireNonNull(obtaTixDetailFragment3);
                    // Isolated view types keep each child adapter's view type numbers separate, so
                    // two adapters that use the same number never share ViewHolders.
                    ConcatAdapter concatAdapter = new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(), list);
                    // Converts one dp to pixels for the divider height; at a density of 3.0 this
                    // gives 3 px.
                    int dimensionPixelSize = obtaTixDetailFragment3.getResources().getDimensionPixelSize(R.dimen.unit_1dp);
                    BottomSpacingDecoration bottomSpacingDecoration = new BottomSpacingDecoration(ContextCompat.getColor(obtaTixDetailFragment3.requireContext(), R.color.divider_common), dimensionPixelSize);
                    ObtaTixDetailBinding3 obtaTixDetailBinding3 = obtaTixDetailFragment3.binding;
                    if (obtaTixDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loop walks from the last index down so that removing an entry does not
                    // shift indices it has not visited. Earlier BottomSpacingDecorations are
                    // removed so repeated Content events do not stack dividers.
                    for (int i = obtaTixDetailBinding3.bottomList.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (obtaTixDetailBinding3.bottomList.getItemDecorationAt(i) instanceof BottomSpacingDecoration) {
                            obtaTixDetailBinding3.bottomList.removeItemDecorationAt(i);
                        }
                    }
                    obtaTixDetailBinding3.bottomList.addItemDecoration(bottomSpacingDecoration);
                    ObtaTixDetailBinding3 obtaTixDetailBinding32 = obtaTixDetailFragment3.binding;
                    if (obtaTixDetailBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView bottomList = obtaTixDetailBinding32.bottomList;
                    obtaTixDetailFragment3.getContext();
                    // A vertical, non-reversed linear layout is set again on every Content event,
                    // replacing the earlier manager.
                    bottomList.setLayoutManager(new LinearLayoutManager(obtaTixDetailFragment3.getContext(), LinearLayoutManager.VERTICAL, false));
                    ObtaTixDetailBinding3 obtaTixDetailBinding33 = obtaTixDetailFragment3.binding;
                    if (obtaTixDetailBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The new ConcatAdapter replaces the whole previous list rather than updating
                    // it.
                    obtaTixDetailBinding33.bottomList.setAdapter(concatAdapter);
                } else if (ticketDetailViewState instanceof TicketDetailViewState.Error) {
                    ObtaTixDetailFragment obtaTixDetailFragment4 = this.fragment;
                    int defaultState = ObtaTixDetailFragment.DEFAULT_STATE;
                    // The card is shown before the sheet is closed, so the error leaves the
                    // feedback card visible.
                    obtaTixDetailFragment4.showFeedbackCard();
                    ObtaTixDetailFragment.dismissSheet(this.fragment);
                }
            } else {
                // Empty only closes the sheet; the list and dialogs are left as they were.
                ObtaTixDetailFragment.dismissSheet(this.fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
