// Stand-in for the Adjust SDK v5 AdjustConfig: holds the settings it is given.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel = LogLevel.INFO;
    public boolean costDataInAttribution;
    public OnEventTrackingSucceededListener succeededListener;
    public OnEventTrackingFailedListener failedListener;

    public AdjustConfig(Context context, String appToken, String environment, boolean allowSuppressLogLevel) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void enableCostDataInAttribution() {
        costDataInAttribution = true;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
        succeededListener = listener;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        failedListener = listener;
    }
}
