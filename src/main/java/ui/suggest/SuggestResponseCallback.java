/*
 * Reacts to the result of a suggestion submission. On success it swaps the form for the submitted
 * message, reports the entered name and size through the event logger, clears both fields and logs
 * two screen events. On error it shows a toast carrying the error message. Each view comes from
 * getCachedView and is null-checked before use.
 */
package ui.suggest;

import com.melvotra.shop.R;

import android.support.v4.media.ApiCallback;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.analytics.ShopView;


import com.melvotra.shop.App;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.ui.suggest.SuggestProductFragment;

import retrofit2.Call;
import retrofit2.Response;

import app.util.ViewUtils;

/**
 * Handles the suggestion submit result. Both onSuccess and onError restore the submit
 * button's text and re-enable it.
 */
public final class SuggestResponseCallback extends ApiCallback<BaseResponse> {
    public final SuggestProductFragment fragment;

    public SuggestResponseCallback(SuggestProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        LinearLayout suggestionForm = (LinearLayout) this.fragment.getCachedView(R.id.llSuggestionForm);
        if (suggestionForm != null) {
            ViewUtils.setVisible(suggestionForm, false);
        }
        LinearLayout submittedMessage = (LinearLayout) this.fragment.getCachedView(R.id.llSubmittedMsg);
        if (submittedMessage != null) {
            ViewUtils.setVisible(submittedMessage, true);
        }
        EditText productName = (EditText) this.fragment.getCachedView(R.id.etProductName);
        EditText productSize = (EditText) this.fragment.getCachedView(R.id.etProductSize);
        // showAlert runs only when both fields are found, and before they are cleared below.
        // Clearing first would pass empty strings.
        if (productName != null && productSize != null) {
            this.fragment.getEventLogger().showAlert(productName.getText().toString(), productSize.getText().toString());
        }
        if (productName != null) {
            productName.setText("");
        }
        if (productSize != null) {
            productSize.setText("");
        }
        Button button = (Button) this.fragment.getCachedView(R.id.btnSubmit);
        if (button != null) {
            button.setText("Submit");
            button.setEnabled(true);
        }
        // The two calls differ only in the event name and in which of the first two boolean flags
        // is true. The trailing 24 and null are passed as they are.
        ShopView.ShopViewDefaults.trackScreen(this.fragment.getEventLogger(), "PRODUCT_SUGGESTED_FROM_SCREEN", true, false, false, null, 24, null);
        ShopView.ShopViewDefaults.trackScreen(this.fragment.getEventLogger(), "PRODUCT_SUGGESTED", false, true, false, null, 24, null);
    }

    @Override
    public final void onError(APIError error) {
        // An error message "timeout" gives "Failed to submit your suggestion (timeout)". A null
        // message is appended as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("Failed to submit your suggestion (");
        sb.append(error.getMessage());
        sb.append(')');
        App.Companion.showToast(sb.toString());
        Button button = (Button) this.fragment.getCachedView(R.id.btnSubmit);
        if (button != null) {
            button.setText("Submit");
            button.setEnabled(true);
        }
    }
}
