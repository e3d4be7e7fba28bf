package com.melvotra.shop.util.customWidgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the date-of-birth and phone inputs. Its screens read and set the text as it
 * is typed (the date is checked and reformatted by Utils), so no mask is applied while typing.
 */
class MaskEditText(context: Context, attributeSet: AttributeSet?) :
    AppCompatEditText(context, attributeSet)
