// Stand-in for Mixpanel's client (com.mixpanel.android.mpmetrics), with the signatures of
// mixpanel-android 7.x for the members the app calls: events, people properties and super
// properties go to no Mixpanel server.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import org.json.JSONObject;

public class MixpanelAPI {
    private static MixpanelAPI instance;

    private final People people = new People() {
        @Override
        public void identify(String distinctId) {
        }

        @Override
        public void set(String propertyName, Object value) {
        }

        @Override
        public void setOnce(String propertyName, Object value) {
        }

        @Override
        public void increment(String name, double increment) {
        }

        @Override
        public void append(String name, Object value) {
        }
    };

    public static synchronized MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        if (instance == null) {
            instance = new MixpanelAPI();
        }
        return instance;
    }

    public void identify(String distinctId) {
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void registerSuperPropertiesOnce(JSONObject superProperties) {
    }

    public void unregisterSuperProperty(String superPropertyName) {
    }

    public People getPeople() {
        return people;
    }

    public void reset() {
    }

    public interface People {
        void identify(String distinctId);

        void set(String propertyName, Object value);

        void setOnce(String propertyName, Object value);

        void increment(String name, double increment);

        void append(String name, Object value);
    }
}
