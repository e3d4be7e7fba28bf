/*
 * Binds a MaterialCardView with a title and three texts to a single TicketsUiModel item. A
 * concrete subclass implements setItem and maps the item's data onto the card.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tickets.TicketsUiModel;
import com.google.android.material.card.MaterialCardView;

public abstract class RewardCardBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @Bindable
  public TicketsUiModel item;

  public RewardCardBinding(Object _bindingComponent, View _root,
      MaterialCardView card, AppCompatTextView titleText, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree) {
    // Zero local field slots: the card changes only when setItem is called.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.titleText = titleText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setItem(@Nullable TicketsUiModel item);
}
