/*
 * Turns a back-key press on an HTML in-app into a dismiss action, sent through a new ActionManager
 * with the engine's layout, activity and payload.
 */
package app.inapp.task;

import android.view.KeyEvent;
import android.view.View;

import logger.Logger3;
import model.DismissAction;
import inapp.action.ActionType;

public final class KeyListener implements View.OnKeyListener {
    public final HtmlViewEngine engine;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        try {
            Logger3.debug(this.engine.tag + " inAppView() : onKey() : " + i + ' ' + keyEvent.getAction());
            // Action 0 is ACTION_DOWN and key code 4 is KEYCODE_BACK. Returning true consumes the
            // press. The matching up event and every other key return false and are handled
            // normally.
            if (keyEvent.getAction() == 0 && i == 4) {
                Logger3.debug(this.engine.tag + " handleBackPress() : on back button pressed");
                HtmlViewEngine htmlViewEngine = this.engine;
                // The engine's layout is the view removed on dismissal.
                new ActionManager().performAction(htmlViewEngine.activity, htmlViewEngine.layout, new DismissAction(ActionType.DISMISS), htmlViewEngine.payload);
                return true;
            }
        } catch (Exception e) {
            android.support.v4.media.a_2.k(new StringBuilder(), this.engine.tag, " onKey() : ", e);
        }
        return false;
    }

    public KeyListener(HtmlViewEngine htmlViewEngine) {
        this.engine = htmlViewEngine;
    }
}
