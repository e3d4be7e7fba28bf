/*
 * Carries out the actions attached to an in-app campaign's widgets. performAction is the single
 * entry point: it switches on the action type's ordinal and hands the action to one handler. Each
 * handler checks the concrete action class, validates its fields, and logs and returns early when
 * anything is missing. Otherwise it fires an Android intent, copies to the clipboard, makes an
 * analytics call through MoEHelper, or dismisses the in-app through InAppController. Condition and
 * user-input actions read a rating widget from the passed view and feed their child actions back
 * into performAction, so actions can nest. The class keeps no fields of its own, so a new instance
 * can be made for each use.
 */
package app.inapp.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.activities.MoEActivity;
import com.moengage.inapp.internal.InAppController;
import com.moengage.widgets.MoERatingBar;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.action.Action;
import app.action.CustomAction;
import app.action.NavigationAction;
import base.Preconditions2;
import app.inapp.InAppCampaign;
import codes.ModeCodes;
import evaluator.FilterEvaluator;
import com.moengage.core.Properties;
import core.inject.CampaignNotifier;
import logger.Logger3;
import model.CallAction;
import model.ConditionAction;
import model.ConditionGroup;
import model.CopyAction;
import model.ShareAction;
import model.SmsAction;
import model.TrackAction;
import model.UserInputAction;
import payload.CampaignPayload;
import sdk.SdkInstance;
import inapp.action.ActionType;
import inapp.action.LandingType;
import rich.util.BundleUtils;

/**
 * isValidPhoneNumber, dialPhoneNumber and shareText are not declared here and come from the
 * Preconditions2 superclass.
 */
public final class ActionManager extends Preconditions2 {

    /**
     * Runs the child actions of each condition group whose filter matches the rating currently
     * shown on the widget named by the action's viewId. Every exception in this method, including
     * JSON errors, is caught and logged. Such an error ends the loop, so the remaining groups are
     * not evaluated.
     */
    public final void conditionAction2(Activity activity, View view, Action action, CampaignPayload campaignPayload) {
        try {
            Logger3.debug("InApp_5.2.3_ActionManager conditionAction() : Will try to perform actionType based on condition.");
            if (!(action instanceof ConditionAction)) {
                Logger3.debug("InApp_5.2.3_ActionManager conditionAction() : Not a valid Condition actionType. Will return. Campaign-id: " + campaignPayload.getCampaignId());
                return;
            }
            ConditionAction conditionAction = (ConditionAction) action;
            Logger3.debug("InApp_5.2.3_ActionManager conditionAction() : Condition Action: " + conditionAction);
            // Widget views carry their widget id offset by 30000.
            View view1 = view.findViewById(conditionAction.viewId + 30000);
            if (view1 == null) {
                Logger3.debug("InApp_5.2.3_ActionManager userInputAction() : Did not find widget with the given id.");
                return;
            }
            // Only a rating bar supplies the value the filters are tested against, so any other
            // widget type ends the action without running any group.
            if (!(view1 instanceof MoERatingBar)) {
                Logger3.debug("InApp_5.2.3_ActionManager userInputAction() : Given view is not a rating widget.");
                return;
            }
            float rating = ((MoERatingBar) view1).getRating();
            // The attributes handed to the evaluator hold only the rating, for example {"rating":
            // 4.0}. Filters can therefore test only that key.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("rating", rating);

            Iterator<ConditionGroup> it = conditionAction.filterGroups.iterator();
            while (it.hasNext()) {
                ConditionGroup next = it.next();
                String str = "filters";
                // Each group's single filter is wrapped as {"filter_operator": "and", "filters":
                // [filter]} before it is passed to FilterEvaluator. With one filter, "and" simply
                // means that filter must hold.
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("filter_operator", "and");
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(next.filter);
                jSONObject2.put(str, jSONArray);
                // Groups are not exclusive: every matching group runs, in list order. Each child
                // goes back through performAction, so a child may itself be another condition or
                // user-input action.
                if (new FilterEvaluator(jSONObject2, jSONObject).matches()) {

                    for (Action action2 : next.actions) {
                        performAction(activity, view, action2, campaignPayload);
                    }
                }
            }
        } catch (Exception e) {
            Logger3.errorWithCause("InApp_5.2.3_ActionManager conditionAction() : ", e);
        }
    }

    /**
     * Reads the SDK notifier now but builds the campaign object inside a Runnable posted to the
     * controller's main handler. That work therefore runs later on the handler's thread, not on
     * the caller's, and exceptions thrown there are not caught by performAction.
     */
    public final void customAction2(Action action, final CampaignPayload campaignPayload) {
        Logger3.debug("InApp_5.2.3_ActionManager customAction() : will try to trigger a custom action callback");
        if (!(action instanceof CustomAction)) {
            Logger3.debug(android.support.v4.media.d_2.f("InApp_5.2.3_ActionManager customAction() : Not a valid custom action. Camapaign-id: ").append(campaignPayload.getCampaignId()).toString());
            return;
        }
        final CustomAction customAction = (CustomAction) action;
        final CampaignNotifier notifier = SdkInstance.getInstance().notifier;
        InAppController.getInstance().mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                InAppCampaign inAppCampaign = new InAppCampaign(campaignPayload.getCampaignId(), campaignPayload.getCampaignName(), customAction, campaignPayload.getCampaignContext(), 24);
                Objects.requireNonNull(notifier);
                Logger3.debug(notifier.tag + " onCustomAction() : InApp Click custom action triggered. Campaign: " + inAppCampaign);
            }
        });
    }

    /**
     * Starts the navigation target in the given activity. A ClassNotFoundException for an unknown
     * activity class propagates to the caller; when called from performAction it is caught and
     * logged there.
     */
    public final void navigateAction2(Activity activity, Action action, CampaignPayload campaignPayload) throws ClassNotFoundException {
        Logger3.debug("InApp_5.2.3_ActionManager navigateAction() : Will try to navigate user");
        String str2 = "InApp_5.2.3_ActionManager navigateAction() : Not a valid navigation action. Campaign-id: ";
        if (!(action instanceof NavigationAction)) {
            StringBuilder builder = new StringBuilder().append(str2);
            builder.append(campaignPayload.getCampaignId());
            Logger3.debug(builder.toString());
            return;
        }
        NavigationAction navigationAction = (NavigationAction) action;
        Logger3.debug(android.support.v4.media.d_2.f("InApp_5.2.3_ActionManager navigateAction() : Navigation Action: ").append(navigationAction.toString()).toString());
        // A null or empty url ends the action before any callback log or intent, whatever the
        // landing type.
        if (BundleUtils.isNullOrEmpty(navigationAction.url)) {
            StringBuilder builder = new StringBuilder().append("InApp_5.2.3_ActionManager navigateAction() : Navigation url empty, aborting action. Campaign id: ");
            builder.append(campaignPayload.getCampaignId());
            Logger3.debug(builder.toString());
            return;
        }
        CampaignNotifier notifier = SdkInstance.getInstance().notifier;
        // The navigation callback log is produced only for landing types other than RICH_LANDING.
        // The intent below is built for every type.
        if (navigationAction.landingType != LandingType.RICH_LANDING) {
            CampaignNotifier campaignNotifier = notifier;
            InAppCampaign inAppCampaign = new InAppCampaign(campaignPayload.getCampaignId(), campaignPayload.getCampaignName(), null, null, navigationAction, campaignPayload.getCampaignContext());
            Objects.requireNonNull(campaignNotifier);
            Logger3.debug(" onNavigation() : InApp Click navigation callback triggered. Campaign: " + inAppCampaign);
        }
        Intent intent = null;
        // The landing type's ordinal picks the intent. Ordinal 0 treats url as an activity class
        // name, 1 opens the built URI with ACTION_VIEW, and 2 loads it in MoEActivity's embedded
        // web view. Any other ordinal leaves intent null, and nothing is started.
        int ordinal = navigationAction.landingType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    intent = new Intent(activity, MoEActivity.class);
                    intent.putExtra("gcm_webUrl", buildNavigationUri(navigationAction).toString());
                    intent.putExtra("isEmbeddedWebView", true);
                }
            } else {
                intent = new Intent("android.intent.action.VIEW", buildNavigationUri(navigationAction));
            }
        } else {
            // For ordinal 0, parameters become string Bundle extras through String.valueOf, so a
            // null value arrives as "null". A null or empty map adds no extras.
            Class cls = Class.forName(navigationAction.url);
            intent = new Intent(activity, cls);
            Bundle bundle = new Bundle();
            Map<String, Object> map = navigationAction.parameters;
            if (map != null) {
                for (Map.Entry<String, Object> next : map.entrySet()) {
                    bundle.putString(next.getKey(), String.valueOf(next.getValue()));
                }
                if (!bundle.isEmpty()) {
                    intent.putExtras(bundle);
                }
            }
        }
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Dispatches on the action type's ordinal: 0 dismiss, 1 track, 2 navigate, 3 share, 4 copy, 5
     * call, 6 SMS, 7 custom, 8 condition, 9 user input; any other ordinal only logs. An exception
     * raised synchronously by a handler, or a null action or payload, is caught here and logged,
     * so it does not propagate to the caller.
     */
    public final void performAction(final Activity activity, final View view, final Action action, final CampaignPayload campaignPayload) {
        try {
            switch (action.actionType.ordinal()) {
                case 0:
                    Logger3.debug("InApp_5.2.3_ActionManager dismissAction() : Will try to dismiss in-app");
                    // The in-app view is removed using the application context before the
                    // controller is told the campaign was dismissed.
                    InAppController.getInstance().removeInApp(campaignPayload, activity.getApplicationContext(), view);
                    InAppController.getInstance().onInAppDismissed(campaignPayload);
                    return;
                case 1:
                    // Handlers that only need a Context get the activity itself rather than its
                    // application context, and they receive just the campaign id for their logs.
                    Context context = activity;
                    trackAction2(context, action, campaignPayload.getCampaignId());
                    return;
                case 2:
                    navigateAction2(activity, action, campaignPayload);
                    return;
                case 3:
                    Context context2 = activity;
                    shareAction2(context2, action, campaignPayload.getCampaignId());
                    return;
                case 4:
                    Context context3 = activity;
                    copyAction2(context3, action, campaignPayload.getCampaignId());
                    return;
                case 5:
                    Context context4 = activity;
                    callAction2(context4, action, campaignPayload.getCampaignId());
                    return;
                case 6:
                    Context context5 = activity;
                    smsAction2(context5, action, campaignPayload.getCampaignId());
                    return;
                case 7:
                    customAction2(action, campaignPayload);
                    return;
                case 8:
                    conditionAction2(activity, view, action, campaignPayload);
                    return;
                case 9:
                    userInputAction2(activity, view, action, campaignPayload);
                    return;
                default:
                    Logger3.debug("InApp_5.2.3_ActionManager onActionPerformed() : Not a valid action.");
                    return;
            }
        } catch (Exception e) {
            Logger3.errorWithCause("InApp_5.2.3_ActionManager onActionPerformed() : ", e);
        }
    }

    /**
     * Sends the user to an SMS composer. Both number and body must be non-empty. For example,
     * number 12345 gives the URI smsto:12345, with the body passed as the sms_body extra.
     */
    public final void smsAction2(Context context, Action action, String str) {
        Logger3.debug("InApp_5.2.3_ActionManager smsAction() : will try to trigger sms intent");
        if (!(action instanceof SmsAction)) {
            Logger3.debug("InApp_5.2.3_ActionManager smsAction() : Not a valid sms action returning. Campaign-id: " + str);
            return;
        }
        SmsAction smsAction = (SmsAction) action;
        Logger3.debug("InApp_5.2.3_ActionManager smsAction() : Sms Action: " + smsAction);
        if (BundleUtils.isNullOrEmpty(smsAction.number) || BundleUtils.isNullOrEmpty(smsAction.body)) {
            Logger3.debug("InApp_5.2.3_ActionManager smsAction() : Either number or body is null Campaign id: " + str);
            return;
        }
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(android.support.v4.media.d_2.f("smsto:").append(smsAction.number).toString()));
        intent.putExtra("sms_body", smsAction.body);
        context.startActivity(intent);
    }

    /**
     * Branches on the mode code of trackType: 0 tracks an event, 1 sets a user attribute, and any
     * other code does nothing and logs nothing.
     */
    public final void trackAction2(Context context, Action action, String str) {
        Logger3.debug("InApp_5.2.3_ActionManager trackAction() : Will try to track data.");
        if (!(action instanceof TrackAction)) {
            Logger3.debug("InApp_5.2.3_ActionManager trackAction() : Not a valid track action. Campaign-id: " + str);
            return;
        }
        TrackAction trackAction = (TrackAction) action;
        int code = ModeCodes.getCode(trackAction.trackType);
        if (code == 0) {
            trackEvent2(context, trackAction, str);
        } else if (code == 1) {
            Logger3.debug("InApp_5.2.3_ActionManager trackUserAttribute() : Will try to track user attribute");
            // The name is trimmed before the empty check and again when stored, so " age " is
            // saved as "age". A null name throws at trim(), and the exception reaches
            // performAction's catch. The value is passed to setUserAttribute unchanged.
            if (BundleUtils.isNullOrEmpty(trackAction.name.trim())) {
                Logger3.debug("InApp_5.2.3_ActionManager trackUserAttribute() : Cannot track user attribute with empty name. Campaign id: " + str);
                return;
            }
            MoEHelper moEHelper = MoEHelper.getInstance(context);
            moEHelper.setUserAttribute(trackAction.name.trim(), trackAction.value);
        }
    }

    /**
     * Appends each parameter as a query parameter, converting its value with String.valueOf. For
     * example, a url with no query and {id: 5} gains "?id=5". A null map returns the parsed url as
     * it is, and an empty map gives the same result.
     */
    public final Uri buildNavigationUri(NavigationAction navigationAction) {
        Uri parse = Uri.parse(navigationAction.url);
        if (navigationAction.parameters == null) {
            return parse;
        }
        Uri.Builder buildUpon = parse.buildUpon();
        for (Map.Entry<String, Object> next : navigationAction.parameters.entrySet()) {
            buildUpon.appendQueryParameter(next.getKey(), String.valueOf(next.getValue()));
        }
        return buildUpon.build();
    }

    /**
     * Starts a dial for the action's phone number. The number must be non-empty and pass the
     * inherited isValidPhoneNumber check before dialPhoneNumber is called; either failure logs and
     * returns.
     */
    public final void callAction2(Context context, Action action, String str) {
        Logger3.debug("InApp_5.2.3_ActionManager callAction() : will try to trigger call intent");
        if (!(action instanceof CallAction)) {
            Logger3.debug("InApp_5.2.3_ActionManager callAction() : Not a valid call action. Campaign-id: " + str);
            return;
        }
        CallAction callAction = (CallAction) action;
        Logger3.debug("InApp_5.2.3_ActionManager callAction() : Call Action: " + callAction);
        if (BundleUtils.isNullOrEmpty(callAction.phoneNumber) || !isValidPhoneNumber(callAction.phoneNumber)) {
            Logger3.debug("InApp_5.2.3_ActionManager callAction() : Phone number is empty, aborting action. Campaign-id: " + str);
            return;
        }
        dialPhoneNumber(context, callAction.phoneNumber);
    }

    /**
     * Copies the action's text to the clipboard. Only the text is checked; the label is passed to
     * copyToClipboard without any check.
     */
    public final void copyAction2(Context context, Action action, String str) {
        Logger3.debug("InApp_5.2.3_ActionManager copyAction() : will try to copy text on clipboard");
        if (!(action instanceof CopyAction)) {
            Logger3.debug("InApp_5.2.3_ActionManager copyAction() : Not a valid copy action. Campaign-id: " + str);
            return;
        }
        CopyAction copyAction = (CopyAction) action;
        Logger3.debug("InApp_5.2.3_ActionManager copyAction() : Copy Action: " + copyAction);
        if (BundleUtils.isNullOrEmpty(copyAction.text)) {
            Logger3.debug("InApp_5.2.3_ActionManager copyAction() : Text to copy is empty, aborting action. Campaign id: " + str);
            return;
        }
        BundleUtils.copyToClipboard(context, copyAction.text, copyAction.label);
    }

    /**
     * Shares the action's text through the inherited shareText helper once the text is confirmed
     * non-empty.
     */
    public final void shareAction2(Context context, Action action, String str) {
        Logger3.debug("InApp_5.2.3_ActionManager shareAction() : will try to share text");
        if (!(action instanceof ShareAction)) {
            Logger3.debug("InApp_5.2.3_ActionManager shareAction() : Not a valid share action. Campaign-id: " + str);
            return;
        }
        ShareAction shareAction = (ShareAction) action;
        Logger3.debug("InApp_5.2.3_ActionManager shareAction() : Share Action: " + shareAction);
        if (BundleUtils.isNullOrEmpty(shareAction.text)) {
            Logger3.debug("InApp_5.2.3_ActionManager shareAction() : Text to share is empty, aborting action. Campaign id: " + str);
            return;
        }
        shareText(context, shareAction.text);
    }

    /**
     * Tracks an event under the trimmed name, with Properties filled from the optional attributes
     * map. A null map produces an event with no attributes, and a null name throws at trim().
     */
    public final void trackEvent2(Context context, TrackAction trackAction, String str) {
        Logger3.debug("InApp_5.2.3_ActionManager trackEvent() : Will try to track event");
        if (BundleUtils.isNullOrEmpty(trackAction.name.trim())) {
            Logger3.debug("InApp_5.2.3_ActionManager trackEvent() : Event name is empty cannot track event. Campaign id: " + str);
            return;
        }
        Properties settings = new Properties();
        Map<String, Object> map = trackAction.attributes;
        if (map != null) {
            for (Map.Entry<String, Object> next : map.entrySet()) {
                settings.addAttribute(next.getKey(), next.getValue());
            }
        }
        MoEHelper moEHelper = MoEHelper.getInstance(context);
        moEHelper.trackEvent(trackAction.name.trim(), settings);
    }

    /**
     * Handles only mode code 0; any other mode returns without a log. Children are processed in
     * list order. TRACK_DATA children get the rating bar's value instead of their own, and all
     * other children go through performAction.
     */
    public final void userInputAction2(Activity activity, View view, Action action, CampaignPayload campaignPayload) {
        String str;
        Logger3.debug("InApp_5.2.3_ActionManager userInputAction() : Will try to capture user input.");
        if (action instanceof UserInputAction) {
            UserInputAction userInputAction = (UserInputAction) action;
            Logger3.debug("InApp_5.2.3_ActionManager userInputAction() : User Input Action: " + userInputAction);
            if (ModeCodes.getCode(userInputAction.mode) != 0) {
                return;
            }
            // Uses the same widget-id offset of 30000 as conditionAction2.
            View view1 = view.findViewById(userInputAction.viewId + 30000);
            if (view1 == null) {
                str = "InApp_5.2.3_ActionManager userInputAction() : Did not find widget with the given id.";
            } else if (view1 instanceof MoERatingBar) {
                float rating = ((MoERatingBar) view1).getRating();
                for (Action next : userInputAction.actions) {
                    // TRACK_DATA children are handled inline rather than through trackAction2 so
                    // that the rating can be injected. They are cast straight to TrackAction.
                    if (next.actionType == ActionType.TRACK_DATA) {
                        TrackAction trackAction = (TrackAction) next;
                        int code = ModeCodes.getCode(trackAction.trackType);
                        // A mode code other than 0 or 1 skips this child and moves on to the next
                        // one.
                        if (code != 0) {
                            if (code != 1) {
                                continue;
                            }
                            // Mode code 1 stores the rating as the attribute value under the
                            // trimmed name. Unlike the event branch, this branch makes no
                            // empty-name check.
                            MoEHelper moEHelper = MoEHelper.getInstance(activity);
                            moEHelper.setUserAttribute(trackAction.name.trim(), rating);
                        } else {
                            if (BundleUtils.isNullOrEmpty(trackAction.name.trim())) {
                                Logger3.debug("InApp_5.2.3_ActionManager trackEvent() : Event name is empty cannot track event. Campaign id: " + campaignPayload.getCampaignId());
                            } else {
                                Properties properties = new Properties();
                                if (trackAction.attributes != null) {
                                    for (Map.Entry<String, Object> entry : trackAction.attributes.entrySet()) {
                                        properties.addAttribute(entry.getKey(), entry.getValue());
                                    }
                                }
                                // The rating is added after the child's own attributes. For
                                // example, attributes {source: x} with rating 3.5 are tracked as
                                // {source: x, rating: 3.5}.
                                properties.addAttribute("rating", Float.valueOf(rating));
                                MoEHelper.getInstance(activity).trackEvent(trackAction.name.trim(), properties);
                            }
                        }
                    } else {
                        performAction(activity, view, next, campaignPayload);
                    }
                }
                return;
            } else {
                str = "InApp_5.2.3_ActionManager userInputAction() : Given view is not a rating widget.";
            }
        } else {
            str = "InApp_5.2.3_ActionManager userInputAction() : Not a valid User-Input action returning. Campaign-id:" + campaignPayload;
        }
        // The three failure paths share this single log call, each with the message chosen above.
        Logger3.debug(str);
    }
}
