// Stand-in for Google sign-in's GoogleSignIn. No Google service is reached: sign-in fails as
// cancelled (status 12501) unless a test set the signed-in account with setSignedInAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    private static GoogleSignInAccount account;

    /** For tests: the account the next sign-in returns; null makes it fail as cancelled. */
    public static void setSignedInAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return account != null ? new Task<>(account, null) : new Task<>(null, new ApiException(12501));
    }
}
