/*
 * Signs in with Google through an activity-result launcher and hands the account id and display
 * name to a callback as AuthData. It can also sign out. auth registers a launcher on the caller's
 * activity, and the SignInResult contract turns the launch into the sign-in intent from a cached
 * client. onGoogleIntent unregisters that launcher when the result comes back and then parses the
 * account. A failure with an ApiException is shown as a toast. Callers reach the shared instance
 * through getInstance.
 */
package cn.seldenia.legend.auxiliary.third_auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.otherlogin.AuthData
import cn.seldenia.legend.htool.htool_context.LuContext
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

class GoogleSdkManager private constructor() {

    // Launcher for the Google sign-in activity result
    private var mGoogleSignInLauncher: ActivityResultLauncher<String>? = null

    // Google sign in client
    private var mGoogleSignInClient: GoogleSignInClient? = null

    fun auth(mContext: Context, result: (AuthData) -> Unit) {

        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        val mAppCompatActivity = mContext as AppCompatActivity
        // Each sign-in registers again and captures the new callback and activity. A launcher left
        // by a screen that went away before its result is unregistered first.
        unRegister()
        mGoogleSignInLauncher = mAppCompatActivity.activityResultRegistry.register(
            "GoogleSdkManager",
            SignInResult()
        ) { mIntent ->
            onGoogleIntent(mIntent, result)
        }

        // This key is the only input for which SignInResult.createIntent builds the sign-in
        // intent.
        mGoogleSignInLauncher?.launch("GoogleSdkManager")

    }

    fun logOut(mContext: Context) {
        if (mGoogleSignInClient == null) {
            mGoogleSignInClient = createGoogleSign(mContext)
        }
        mGoogleSignInClient?.signOut()
        // The client is dropped after sign-out, so the next sign-in or sign-out builds a new one.
        mGoogleSignInClient = null
    }

    /**
     * Unregisters the sign-in result launcher
     * */
    private fun unRegister() {
        mGoogleSignInLauncher?.unregister()
        mGoogleSignInLauncher = null
    }

    private fun onGoogleIntent(mIntent: Intent?, result: (AuthData) -> Unit) {
        // The launcher is released as soon as its result arrives, before the account is parsed.
        unRegister()
        try {
            onParseGoogleIntent(mIntent, result)
        } catch (e: Exception) {
            e.printStackTrace()
            // Only an ApiException shows a toast; any other exception is only printed.
            if (e is ApiException) {
                ToastView.toastInfo(
                    LuContext.getContext(),
                    if (e.statusCode == 7) {
                        StringBuilder(LuContext.getContext().getString(R.string.loong_login_auth_failure))
                            .append("\n")
                            .append(LuContext.getContext().getString(R.string.loong_str_not_network))
                            .toString()
                    } else {
                        StringBuilder(LuContext.getContext().getString(R.string.loong_login_auth_failure))
                            .append("failed code=")
                            .append(e.statusCode)
                            .toString()
                    }
                )
            }
        }
    }

    private fun onParseGoogleIntent(mIntent: Intent?, result: (AuthData) -> Unit) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(mIntent)
        // getResult throws ApiException when the sign-in task failed, and onGoogleIntent catches
        // it.
        val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
        // A null id or display name becomes an empty string, and the third field is always empty.
        val mAuthData = AuthData(
            "google",
            account.id ?: "",
            "",
            account.displayName ?: ""
        )
        result.invoke(mAuthData)
    }

    private fun createGoogleSign(mContext: Context): GoogleSignInClient {

        // The default sign-in options, with the account id and email also requested.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .build()

        return GoogleSignIn.getClient(mContext, gso)

    }

    private fun createGoogleSignInIntent(mContext: Context): Intent? {
        if (mGoogleSignInClient == null) {
            mGoogleSignInClient = createGoogleSign(mContext)
        }
        return mGoogleSignInClient?.signInIntent
    }

    private inner class SignInResult : ActivityResultContract<String, Intent?>() {

        override fun createIntent(context: Context, input: String): Intent {
            // Any other input, or a missing client intent, launches an empty Intent.
            return if (input == "GoogleSdkManager") {
                createGoogleSignInIntent(context) ?: Intent()
            } else {
                Intent()
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {

            // A result that is not OK becomes an empty Intent instead of the returned one, so the
            // account lookup in onParseGoogleIntent fails and goes through the ApiException path.
            return if (resultCode != Activity.RESULT_OK) {
                Intent()
            } else {
                intent
            }
        }

    }

    companion object {

        private var mInstance: GoogleSdkManager? = null

        fun getInstance(): GoogleSdkManager {
            mInstance?.let {
                return it
            }
            return GoogleSdkManager().also {
                mInstance = it
            }
        }
    }

}
