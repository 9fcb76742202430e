// Stand-in for the Adjust SDK v5 OnEventTrackingSucceededListener.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData);
}
