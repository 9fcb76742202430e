// Stand-in for the Adjust SDK v5 OnIsEnabledListener.
package com.adjust.sdk;

public interface OnIsEnabledListener {
    void onIsEnabledRead(boolean isEnabled);
}
