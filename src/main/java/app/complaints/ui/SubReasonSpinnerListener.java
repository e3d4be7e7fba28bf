package app.complaints.ui;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Spinner listener that forwards the selected position, except for the last item, which is a
 * hint rather than actual data.
 */
public final class SubReasonSpinnerListener
    implements AdapterView.OnItemSelectedListener {

  public final Function1<Integer, Unit> onSelected;

  public SubReasonSpinnerListener(
      Function1<? super Integer, Unit> onSelected) {
    this.onSelected = (Function1<Integer, Unit>) onSelected;
  }

  /** {@inheritDoc} */
  @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
       // A null parent fails at checkNotNull below instead of being ignored.
       final Integer count = parent != null ? Integer.valueOf(parent.getCount()): null;
        Intrinsics.checkNotNull(count);
        // The last item is the hint, so with 4 items only positions 0 to 2 are forwarded; an empty
        // or one-item spinner forwards nothing.
        if(position < count.intValue() - 1)
            onSelected.invoke(Integer.valueOf(position));
  }

  /** {@inheritDoc} */
  @Override public void onNothingSelected(AdapterView<?> parent) {
    // Do nothing.
  }
}
