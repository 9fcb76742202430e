// Stand-in for the Adjust SDK v5 (com.adjust.sdk.Adjust): records the events it is given in a
// public list and sends nothing.
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    /** Every tracked event, oldest first. */
    public static final List<AdjustEvent> events = new ArrayList<>();
    private static boolean enabled = true;

    public static void initSdk(AdjustConfig config) {
    }

    public static void enable() {
        enabled = true;
    }

    public static void isEnabled(Context context, OnIsEnabledListener listener) {
        listener.onIsEnabledRead(enabled);
    }

    public static void trackEvent(AdjustEvent event) {
        if (enabled) events.add(event);
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
