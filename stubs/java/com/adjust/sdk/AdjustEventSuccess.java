// Stand-in for the Adjust SDK v5 AdjustEventSuccess: what a tracking listener is given.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String eventToken;
    public String message;
}
