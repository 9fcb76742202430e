// Stand-in for Google sign-in's GoogleSignInClient: the sign-in screen's intent and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** No Google screen exists here; the result sent back for this intent is read by
     * GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public void signOut() {
        GoogleSignIn.setSignedInAccount(null);
    }
}
