/*
 * Fetches inbox campaigns from a server endpoint and turns the reply into a SelectionState.
 * fetchCampaigns first posts the caller's query parameters, extended with the device model and
 * last-update time, then parses the "messagesInfo" array one entry at a time through the
 * CampaignParser held in campaignParser. A failure in either step is logged and becomes
 * SelectionState(false), while an empty body or a missing message list counts as success with no
 * campaigns. The casts at the start of fetchCampaigns rely on the mode-1 setup, where tag is a
 * String and campaignParser a CampaignParser.
 */
package app.inbox;

import android.os.Build;

import defaults.ConfigRepository;
import defaults.DefaultValues;

import app.rewards.ui.ViewStateHelper;

import logger.Logger;

import yg.HttpCall;
import yg.RequestBuilder;
import network.Response;

import parsing.CampaignParser;

import push.QueryParams;

import app.checkout.model.ExpiringResult;
import app.checkout.model.SelectionState;

import ui.InboxFetcher;
import ui.InboxRequest;

import rich.util.RequestHelper;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InboxCampaignFetcher implements InboxFetcher {

    public Object request;
    public Object tag;
    public Object campaignParser;

    /**
     * Any mode other than 1 fills the fields from two shared singletons, with request and
     * campaignParser both pointing at the same ConfigRepository instance.
     */
    public InboxCampaignFetcher(int mode) {
        if (mode != 1) {
            ConfigRepository repository = (ConfigRepository) (request = ConfigRepository.INSTANCE);
            tag = DefaultValues.INSTANCE;
            campaignParser = repository;
            return;
        }
        // Mode 1 sets up what fetchCampaigns uses: the parser for each message and the tag string
        // prefixed to its first log line.
        request = new InboxRequest();
        campaignParser = new CampaignParser();
        tag = "PushAmp_3.2.00_RemoteRepository";
    }

    @Override
    public final SelectionState fetchCampaigns(ExpiringResult expiringResult) {
        ViewStateHelper.logMessage(new StringBuilder(), (String) tag, " fetchCampaignsFromServer() : Will fetch campaigns from server.");
        CampaignParser parser = (CampaignParser) campaignParser;

        // Step 1. Try to fetch campaign list.
        Response response;
        try {
            RequestBuilder builder = RequestHelper.newRequestBuilder(RequestHelper.baseUriBuilder().appendEncodedPath("v1/getAndroidInboxMessages").build(), 2, expiringResult.appId);
            QueryParams queryParams = expiringResult.queryParams;
            queryParams.putAll(expiringResult.requestParams);
            queryParams.putString("model", Build.MODEL);
            // The timestamp is sent as the decimal text of the long, so 1500 becomes "1500".
            queryParams.putString("last_updated", Long.toString(expiringResult.lastUpdated));
            JSONObject body = new JSONObject();
            body.put("query_params", (JSONObject) queryParams.json);
            builder.body = body;
            // Errors from building or sending the request fall to the catch below with a null
            // response, which step 2 reports as a failed sync.
            response = new HttpCall(builder.build()).execute();
        } catch (Exception e) {
            Logger.logError("PushAmp_3.2.00_ApiManager fetchCampaignsFromServer() : Exception ", e);
            response = null;
        }

        // Step 2. Parse the response and return the parsed campaigns.
        SelectionState result;
        try {
            // Only status 200 counts as success; any other code, including another 2xx, is
            // reported as a failure.
            if (response == null || response.statusCode != 200) {
                Logger.log("PushAmp_3.2.00_ResponseParser parseSyncResponse() : Sync Failed.");
                result = new SelectionState(false);
            } else if (response.body == null) {
                Logger.log("PushAmp_3.2.00_ResponseParser parseSyncResponse() :  No response campaigns to show.");
                // A 200 reply without a body is a successful sync with nothing to show, not a
                // failure.
                result = new SelectionState(true);
            } else {
                JSONObject object = new JSONObject(response.body);
                // on_app_open defaults to false when absent and the same value is passed to every
                // campaign parse.
                boolean onAppOpen = object.optBoolean("on_app_open", false);
                if (!object.has("messagesInfo")) {
                    result = new SelectionState(true);
                } else {
                    JSONArray messages = object.getJSONArray("messagesInfo");
                    ArrayList campaigns = new ArrayList<>();
                    for (int i = 0; i < messages.length(); i++) {
                        Map campaign = parser.parseCampaign(messages.getJSONObject(i), onAppOpen);
                        // Entries the parser rejects come back null and are skipped, so a reply of
                        // three messages with one rejected yields a list of two.
                        if (campaign != null) {
                            campaigns.add(campaign);
                        }
                    }
                    result = new SelectionState(campaigns);
                }
            }
        } catch (Exception e) {
            // Malformed JSON, or an entry in messagesInfo that is not an object, lands here and
            // discards any campaigns already parsed.
            Logger.logError("PushAmp_3.2.00_ResponseParser parseSyncResponse() : Exception ", e);
            result = new SelectionState(false);
        }
        return result;
    }
}
