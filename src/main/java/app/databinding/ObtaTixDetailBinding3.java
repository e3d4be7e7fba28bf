package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.ImageListAdapter;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for a ticket detail card with two image lists and three text views. The
 * concrete subclass implements the setters.
 */
public abstract class ObtaTixDetailBinding3 extends ViewDataBinding {

  public ObtaTixDetailFragmentViewModel viewModel;
  /**
   * The state variable is an ImageListAdapter instance, not a UI state model.
   */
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
    // Reserves one observed local field for the concrete subclass to track.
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

  public abstract void setViewModel(ObtaTixDetailFragmentViewModel viewModel);

  public abstract void setState(ImageListAdapter state);

}
