/*
 * Logs focus changes on a view of an HTML in-app, including which descendant, if any, holds focus.
 */
package app.inapp.task;

import android.view.View;

import logger.Logger3;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final HtmlViewEngine engine;

    @Override
    public final void onFocusChange(View view, boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append(engine.tag);
        sb.append(" onFocusChanged() : ");
        sb.append(view.getId());
        sb.append(" : ");
        sb.append(z);
        sb.append(' ');
        View findFocus = view.findFocus();
        // Appends "null" when nothing in this view's subtree has focus, otherwise the focused
        // view's id.
        sb.append(findFocus != null ? Integer.valueOf(findFocus.getId()) : null);
        Logger3.debug(sb.toString());
    }

    public FocusChangeListener(HtmlViewEngine htmlViewEngine) {
        this.engine = htmlViewEngine;
    }
}
