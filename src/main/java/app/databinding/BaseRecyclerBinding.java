/*
 * Abstract binding for a layout whose only exposed view is a RecyclerView, supplied by a subclass
 * constructor; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  // The class marker the complaint reason dialog reads before inflating.
  public static final int initMarker = 0;

  public BaseRecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
