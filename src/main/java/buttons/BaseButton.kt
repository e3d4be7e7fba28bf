package buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The app's button base: an AppCompat button that layouts declare with their attributes.
 */
open class BaseButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
