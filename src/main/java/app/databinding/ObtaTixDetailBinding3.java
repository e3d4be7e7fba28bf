/*
 * Binds the complaint-ticket detail screen. It observes the view model's ticket-detail LiveData
 * and copies fields of the current TicketDetailsUiModel into text views, the image list and
 * visibility toggles, then attaches the image adapter held in state. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later swaps the
 * flags to zero under the lock and applies only the groups whose bits are set. Bit 0x1 marks a
 * LiveData change, 0x2 a new state, 0x4 a new view model and 0x8 a full invalidation, while 0x10
 * and 0x20 are scratch bits set during a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.complaint.ImageListAdapter;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel;
import com.google.android.material.card.MaterialCardView;
import android.util.SparseIntArray;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import com.melvotra.shop.R;
import complaint.ComplaintReasonUiModel;
import complaint.TicketDetailsUiModel;
import app.mapper.PositionMapper;
import java.util.List;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public final class ObtaTixDetailBinding3 extends ViewDataBinding {


  public ObtaTixDetailFragmentViewModel viewModel;
  public ImageListAdapter state;
  public final MaterialCardView card;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final RecyclerView topList;
  public final RecyclerView bottomList;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView detailText;

  public ObtaTixDetailBinding3(Object _bindingComponent, View _root,
      MaterialCardView card, ImageView leftIcon, ImageView rightIcon,
      RecyclerView topList, RecyclerView bottomList, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView detailText) {
    // The third argument declares one observable local field, slot 0, which executeBindings fills
    // with the ticket-detail LiveData.
    super(_bindingComponent, _root, 1);
    this.card = card;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topList = topList;
    this.bottomList = bottomList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }


    /**
     * Maps views that have an ID but no binding tag to their slot in the array from mapBindings.
     * Slots 0–6 come from binding tags and slots 7–14 from these IDs, 15 slots in all.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with all bits set; the tagging constructor then replaces the value with 0x8 through
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ObtaTixDetailBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, /*includes*/ null, viewIds));
    }

    private ObtaTixDetailBinding3(DataBindingComponent component, View view, Object[] loadInclude) {
        // The slot order decides which view each field gets. For example, leftIcon and rightIcon
        // are slots 12 and 13, the feedbackThumbDown and feedbackThumbUp IDs in viewIds.
        this(
                component,
                view,
                (MaterialCardView) loadInclude[3],
                (ImageView) loadInclude[12],
                (ImageView) loadInclude[13],
                (RecyclerView) loadInclude[6],
                (RecyclerView) loadInclude[4],
                (AppCompatTextView) loadInclude[5],
                (AppCompatTextView) loadInclude[2],
                (AppCompatTextView) loadInclude[1]
        );
        // Clears the binding tags left on the tagged views (the icons are found by ID and carry
        // none). It then stores this binding on the root under the dataBinding tag key.
        card.setTag(null);
        ((ScrollView) loadInclude[0]).setTag(null);
        topList.setTag(null);
        bottomList.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so every view is filled once even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it in: the full-invalidation bit alone is enough,
            // because both masks in executeBindings (0xd and 0xa) include it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered ticket-detail LiveData, is tracked; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTicketDetailLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTicketDetailLiveData(LiveData object, int fieldId) {
        // Field id 0 means the whole object changed, which is how LiveData updates arrive. It sets
        // bit 0x1 so the next pass re-reads the detail.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * State is the adapter for the image list. Bit 0x2 re-runs only the adapter attachment (mask
     * 0xa) and not the text fields (mask 0xd).
     */
    public final void setState(ImageListAdapter state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 27 is the id that setVariable routes to this setter.
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Bit 0x4 falls in mask 0xd, so the next pass re-reads ticketDetailLiveData from the new view
     * model and moves the LiveData registration to it.
     */
    public final void setViewModel(ObtaTixDetailFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the lock. Changes that arrive during the pass then set
        // fresh bits and request another rebind.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageListAdapter state = this.state;
        ObtaTixDetailFragmentViewModel viewModel = this.viewModel;
        // 0xd covers a LiveData change, a new view model and full invalidation. For example, after
        // setViewModel alone the flags are 0x4: 0x4 & 0xd = 4, so the detail block runs, while 0x4
        // & 0xa = 0 skips the adapter step.
        long detailChanged = dirtyFlags & 0xdL;
        boolean isOpen;
        String subtitle;
        int color;
        List<String> images;
        boolean reasonsNull;
        String status;
        List<ComplaintReasonUiModel> reasons;
        String title;
        if (detailChanged != 0L) {
            LiveData detail;
            if (viewModel != null) {
                // read viewModel.ticketDetailLiveData
                detail = viewModel.ticketDetailLiveData;
            } else {
                detail = null;
            }
            // Re-registering slot 0 on each pass observes the current LiveData in place of one
            // from an earlier view model; with a null view model the slot is cleared.
            updateLiveDataRegistration(0, detail);

            // A missing LiveData or an unset value yields the defaults below: no text, color 0, no
            // images and feedback not pending.
            TicketDetailsUiModel value = detail != null ? (TicketDetailsUiModel) detail.getValue() : null;
            int statusValue;
            if (value != null) {
                reasons = value.complaintReasons;
                isOpen = value.feedbackPending;
                statusValue = value.status;
                title = value.description;
                subtitle = value.orderNumber;
                color = value.statusTextColor;
                images = value.issueImages;
            } else {
                images = null;
                color = 0;
                reasons = null;
                isOpen = false;
                subtitle = null;
                statusValue = 0;
                title = null;
            }
            reasonsNull = reasons == null;
            if (detailChanged != 0L) {
                // 0x20: no reasons list, 0x10: the list still has to be checked for emptiness
                if (reasonsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A status of 0 leaves the status text null instead of asking PositionMapper for a
            // name.
            status = statusValue != 0 ? PositionMapper.nameOf(statusValue) : null;
        } else {
            images = null;
            color = 0;
            reasonsNull = false;
            title = null;
            isOpen = false;
            subtitle = null;
            status = null;
            reasons = null;
        }
        // Emptiness is checked only when bit 0x10 was set above, which happens only when a reasons
        // list exists. For example, an empty list gives reasonsEmpty true and reasonsVisible
        // false, while a list of two gives reasonsVisible true.
        boolean reasonsEmpty = (dirtyFlags & 0x10L) != 0L && reasons != null ? reasons.isEmpty() : false;
        long bindChanged = dirtyFlags & 0xdL;
        boolean reasonsVisible = bindChanged != 0L ? !(reasonsNull ? true : reasonsEmpty) : false;

        if (bindChanged != 0L) {
            // Passes feedbackPending as the hide condition for the card.
            AppUtils.setHiddenIf(card, isOpen);

            // images is null when no detail is loaded, and submitItems receives it as is.
            RecyclerViewExtensionsKt.submitItems(topList, images);
            AppUtils.setHiddenIf(bottomList, reasonsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailText, status);
            // Color 0 from a missing detail is a fully transparent color int.
            detailText.setTextColor(color);
        }
        // 0xa covers a new adapter or full invalidation, so the adapter is attached on the first
        // pass and afterwards only when setState is called.
        if ((dirtyFlags & 0xaL) != 0L) {
            RecyclerViewExtensionsKt.attachAdapter(topList, state);
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardTicket, 7);
        viewIds.put(R.id.txtTicketType, 8);
        viewIds.put(R.id.lblStatus, 9);
        viewIds.put(R.id.lblOrderId, 10);
        viewIds.put(R.id.lblFeedback, 11);
        viewIds.put(R.id.feedbackThumbDown, 12);
        viewIds.put(R.id.feedbackThumbUp, 13);
        viewIds.put(R.id.lblIssue, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setState((ImageListAdapter) variable);
        } else if (88 == variableId) {
            setViewModel((ObtaTixDetailFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  /**
   * Inflates fragment_complaint_ticket_detail with the default binding component; attachToRoot
   * decides whether the view is added to root.
   */
  public static ObtaTixDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ObtaTixDetailBinding3>inflateInternal(inflater, R.layout.fragment_complaint_ticket_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
