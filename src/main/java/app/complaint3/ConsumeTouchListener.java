/*
 * Shared, stateless touch listener. Because its onTouch returns true, a view using INSTANCE never
 * reaches its own onTouchEvent handling.
 */
package app.complaint3;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    // Swallows every touch event
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
