// Stand-in for the Adjust SDK v5 OnEventTrackingFailedListener.
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onEventTrackingFailed(AdjustEventFailure eventFailureResponseData);
}
