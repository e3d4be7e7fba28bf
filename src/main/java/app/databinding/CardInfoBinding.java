/*
 * Exposes the views of a card layout, an image, the card container and seven text views, and a
 * single wallet item UI state variable whose setter a concrete subclass implements to push that
 * state into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.wallet2.WalletItemUiState;

public abstract class CardInfoBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public CardInfoBinding(Object _bindingComponent, View _root,
      ImageView cardImage, MaterialCardView cardContainer, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView amountText,
      AppCompatTextView descriptionText, AppCompatTextView statusText,
      AppCompatTextView dateText, AppCompatTextView footerText) {
    // Zero observable slots are reserved, so this binding registers no LiveData or observable
    // fields of its own.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.footerText = footerText;
  }

  public abstract void setCardModel(WalletItemUiState cardModel);

  public final ImageView cardImage;

  public final MaterialCardView cardContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView footerText;

  /**
   * Holds the last state handed to setCardModel; null until then.
   */
  public WalletItemUiState cardModel;
}
