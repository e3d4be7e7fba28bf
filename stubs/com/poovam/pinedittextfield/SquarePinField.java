// Stand-in for SquarePinField of the pinedittextfield library (com.poovam), which no registry here
// serves: a plain numeric text field for a 4-digit code that tells its listener the code once all
// 4 digits are in.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SquarePinField extends AppCompatEditText {
    private static final int FIELDS = 4;
    private OnTextCompleteListener onTextCompleteListener;

    public SquarePinField(Context context) {
        this(context, null);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIELDS)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == FIELDS && onTextCompleteListener != null) {
                    onTextCompleteListener.onTextComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }

    public interface OnTextCompleteListener {
        void onTextComplete(String enteredText);
    }
}
