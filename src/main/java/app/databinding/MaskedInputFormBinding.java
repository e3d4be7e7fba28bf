/*
 * Declares an abstract binding with a MaskEditText, three EditTexts and a message TextView; it has
 * no variables and no inflate().
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.util.customWidgets.MaskEditText;

public abstract class MaskedInputFormBinding extends ViewDataBinding {

    public final MaskEditText maskedInput;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView messageText;

    public MaskedInputFormBinding(Object _bindingComponent, View _root,
            MaskEditText maskedInput, EditText firstInput, EditText secondInput, EditText thirdInput, TextView messageText) {
        // Reserves four slots for observed local fields in the base class.
        super(_bindingComponent, _root, 4
              );
        this.maskedInput = maskedInput;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.messageText = messageText;
    }
}
