// Stand-in for Google Sign-In (play-services-auth needs Play services): signed out until signIn(...) (a test's call) signs an account in with its token.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;

public final class GoogleSignIn {
    /** The account kept in the sign-in Storage of play-services-base (real), or null when signed out. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** Signs the account in: its token is what GoogleAccountCredential hands the Drive server. */
    public static void signIn(Context context, String email, String token) {
        // GoogleSignInAccount.zaa is the library's own factory: (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expirationTimeSecs, obfuscatedIdentifier, grantedScopes).
        GoogleSignInAccount account = GoogleSignInAccount.zaa(email, token, email, null, null, null, null,
                Long.MAX_VALUE, email, Collections.singleton(new Scope("https://www.googleapis.com/auth/drive.file")));
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
    }
}
