/*
 * Upload callback that deletes the sent error log files only when the response has no error and
 * its JSON reports success as true; otherwise the files stay on disk.
 */
package error.log;

import network.ApiRequest;
import network.ApiResponse;

import java.util.ArrayList;

import utils.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLogUploadCallback implements ApiRequest.Callback {

    public final ArrayList logs;

    public ErrorLogUploadCallback(ArrayList arrayList) {
        logs = arrayList;
    }

    @Override
    public final void onCompleted(ApiResponse response) {
        try {
            if (response.error == null) {
                JSONObject jsonObject = response.json;
                // getBoolean throws JSONException when "success" is missing or not a boolean; the
                // catch below swallows it before any file is deleted.
                if (jsonObject != null && jsonObject.getBoolean("success")) {
                    for (Object log : logs) {
                        // Each element must be an OrderCurrencyContinuation, or this cast throws.
                        ViewUtils.deleteFile(((OrderCurrencyContinuation) log).file);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}
