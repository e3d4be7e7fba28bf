// Stand-in for the pinedittextfield library's SquarePinField (not served here): a plain text field
// for the one-time code that tells its listener once all four digits of the code are in.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SquarePinField extends AppCompatEditText {
    /** The app's codes have four digits (see app.otp.OtpMessageHandler). */
    private static final int FIELDS = 4;

    private OnTextCompleteListener listener;

    public SquarePinField(Context context) {
        super(context);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == FIELDS) {
            listener.onTextComplete(text.toString());
        }
    }

    public interface OnTextCompleteListener {
        void onTextComplete(String enteredText);
    }
}
