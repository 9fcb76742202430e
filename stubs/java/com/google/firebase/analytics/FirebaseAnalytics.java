// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): records the
// events it is given in a public list and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Every logged event: its name and params, oldest first. */
    public static final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static final class Param {
        public static final String VALUE = "value";
        public static final String CONTENT_TYPE = "content_type";
        public static final String CURRENCY = "currency";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }
}
