/*
 * Clickable text span that runs a supplied action when tapped and is drawn without an underline.
 */
package app.shop.support;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {

    public final Function0<Unit> action;

    public ClickableLinkSpan(Function0<Unit> action) {
        this.action = action;
    }

    /**
     * The clicked view is only null-checked; the action gets no arguments.
     */
    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        this.action.invoke();
    }

    /**
     * super applies the link color and turns underlining on; the next call switches the underline
     * off, so only the color remains.
     */
    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
