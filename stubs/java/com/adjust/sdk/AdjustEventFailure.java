// Stand-in for the Adjust SDK v5 AdjustEventFailure: what a tracking listener is given.
package com.adjust.sdk;

public class AdjustEventFailure {
    public String eventToken;
    public String message;
}
