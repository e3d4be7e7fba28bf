/*
 * Touch listener that treats touches in a TextView's end region as a click on that region. The
 * region is the width covered by its total right padding, which includes any right compound
 * drawable. Touches elsewhere are left to the view's normal handling.
 */
package app.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableClickListener implements View.OnTouchListener {
  public final Function1 onClicked;
  public final TextView textView;

  public DrawableClickListener(Function1 clickHandler, TextView textView) {
    this.onClicked = clickHandler;
    this.textView = textView;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    Function1 clickHandler = onClicked;
    TextView this_onEndDrawableClicked = textView;
    Intrinsics.checkNotNullParameter(clickHandler,"$onClicked");
    Intrinsics.checkNotNullParameter(this_onEndDrawableClicked,"$this_onEndDrawableClicked");
    if (view instanceof TextView){
      float x = event.getX();
      int width = ((TextView) view).getWidth();
      int rightPadding = ((TextView )view).getTotalPaddingRight();
      // The region starts at width minus total right padding. For example, with width 300 and
      // total right padding 48, x values of 252 and up count.
      if (x >= width-rightPadding){
        // The handler runs only on ACTION_UP. Down and move events in the region are still
        // consumed by returning true, so the view's own handling never sees them.
        if (event.getAction()==MotionEvent.ACTION_UP){
          // The stored textView is passed to the handler, not the view argument.
          clickHandler.invoke(this_onEndDrawableClicked);
        }
        return true;
      }
    }
    return false;
  }
}
