/*
 * Lets the user type a product name and request it, then swaps the form for a success panel. The
 * constructor inflates the layout and wires both buttons, but their handlers use viewModel and
 * activity, which only setActivityContext assigns. It must therefore be called before either
 * button is pressed, or the lateinit access throws. State from the activity-scoped view model
 * drives error snackbars and the switch to the success panel.
 */
package com.melvotra.shop.suggest.request_footer

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melvotra.shop.R

class RequestProductCustomView : ConstraintLayout {

    lateinit var etSuggestProductName: EditText
    lateinit var btnRequestItem: Button
    lateinit var successLayout: LinearLayout
    lateinit var btnRequestMoreItems: Button
    lateinit var viewModel: RequestProductViewModel
    lateinit var activity: FragmentActivity

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        inflate(context, R.layout.request_new_product_fragment, this)
        etSuggestProductName = findViewById(R.id.etSuggestProductName)
        btnRequestItem = findViewById(R.id.btnRequestItem)
        successLayout = findViewById(R.id.successLayout)
        btnRequestMoreItems = findViewById(R.id.btnRequestMoreItemsSuccess)

        btnRequestItem.setOnClickListener {
            // An empty field shows a snackbar instead of sending; whitespace-only text is not
            // empty and is sent.
            if (etSuggestProductName.text.isNullOrEmpty()) {
                showSnackbar(
                    this,
                    context.getString(R.string.product_name_required)
                )
            } else {
                viewModel.sendRequestProduct(etSuggestProductName.text.toString())
                // The field is cleared right after the text is handed over, before any result is
                // known.
                etSuggestProductName.text.clear()
            }
        }

        // Restores the form after a success and starts the in-app review with the stored activity.
        btnRequestMoreItems.setOnClickListener {
            InAppReviewUtil.launchReview(activity)
            successLayout.isVisibleOrGone = false
            etSuggestProductName.visibleOrGone = true
            btnRequestItem.visibleOrGone = true
        }
    }

    fun setActivityContext(activity: FragmentActivity) {
        this.activity = activity
        viewModel =
            ViewModelProvider(activity).get(RequestProductViewModel::class.java)
        viewModel.state.observe(activity,
            Observer {
                it.appEvent?.getContentIfNotHandled()?.also { appEvent ->
                    when (appEvent.event) {
                        Event.ErrorMessage -> {
                            showSnackbar(this, appEvent.message)
                        }
                        Event.ErrorMessageRes -> {
                            // A missing message id is passed as 0.
                            showSnackbar(this, appEvent.messageId ?: 0)
                        }
                        else -> {
                        }
                    }

                }
                // Checked on every state emission, whether or not an event was present.
                if (it.sentSuccessFully) {
                    etSuggestProductName.visibleOrGone = false
                    btnRequestItem.visibleOrGone = false
                    successLayout.isVisibleOrGone = true
                }
            })

    }

}
