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
        // Cached views may be null here; each one is checked before it is changed.
        LinearLayout linearLayout = (LinearLayout) this.fragment.getCachedView(R.id.llSuggestionForm);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        LinearLayout linearLayout2 = (LinearLayout) this.fragment.getCachedView(R.id.llSubmittedMsg);
        if (linearLayout2 != null) {
            ViewUtils.setVisible(linearLayout2, true);
        }
        // The field text is read and logged before the fields are cleared below, so the logged
        // values are the ones that were submitted.
        EditText editText = (EditText) this.fragment.getCachedView(R.id.etProductName);
        EditText editText2 = (EditText) this.fragment.getCachedView(R.id.etProductSize);
        if (editText != null && editText2 != null) {
            this.fragment.getEventLogger().showAlert(editText.getText().toString(), editText2.getText().toString());
        }
        if (editText != null) {
            editText.setText("");
        }
        if (editText2 != null) {
            editText2.setText("");
        }
        Button button = (Button) this.fragment.getCachedView(R.id.btnSubmit);
        if (button != null) {
            button.setText("Submit");
            button.setEnabled(true);
        }
        // Two separate events are recorded for each successful submission, with different flag
        // arguments.
        ShopView.ShopViewDefaults.trackScreen(this.fragment.getEventLogger(), "PRODUCT_SUGGESTED_FROM_SCREEN", true, false, false, null, 24, null);
        ShopView.ShopViewDefaults.trackScreen(this.fragment.getEventLogger(), "PRODUCT_SUGGESTED", false, true, false, null, 24, null);
    }

    @Override
    public final void onError(APIError error) {
        StringBuilder sb = new StringBuilder();
        // A message of "timeout" shows "Failed to submit your suggestion (timeout)". A null
        // message shows "(null)".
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
