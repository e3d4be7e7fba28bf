/*
 * Span that draws and measures text with a given Typeface. Where the previous paint style had bold
 * or italic that the new typeface lacks, it simulates them.
 */
package app.shop.support;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class BoldTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public BoldTypefaceSpan(Typeface typeface) {
        // The family name is empty because the stored typeface, not a family lookup, is applied in
        // both update methods.
        super("");
        this.typeface = typeface;
    }

    // Fakes bold and italic for styles the paint had but the new typeface lacks.
    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        // A null typeface counts as style 0. Example: old BOLD_ITALIC (3) with a new NORMAL (0)
        // leaves missing 3, so both fake bold and a -0.25 skew are set; old BOLD (1) with a new
        // BOLD (1) leaves 0 and changes nothing.
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        int missingStyle = oldStyle & (~typeface.getStyle());
        if ((missingStyle & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missingStyle & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    /**
     * Drawing and measuring share one helper, so the faked styles affect text width and rendering
     * alike.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }
}
