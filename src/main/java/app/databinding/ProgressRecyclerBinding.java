/*
 * Holds typed references to a layout made of a ConstraintLayout root, an icon, a circular progress
 * indicator, a RecyclerView and three texts. It has no bindable variables, so callers set the
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * This is the ConstraintLayout found in the layout, kept separate from the _root view the
   * constructor receives.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  public ProgressRecyclerBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ImageView icon, CircularProgressIndicator progressIndicator,
      RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView emptyText) {
    // With no variables and zero observable slots, no binding pass ever changes these views.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.icon = icon;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }
}
