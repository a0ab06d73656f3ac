// Stand-in for google-api-client-android's GoogleAccountCredential: Play services hand out the OAuth token on a phone; here it is the token the sign-in stand-in keeps with the signed-in account.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;
import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer {
    private final Context context;
    private Account selectedAccount;

    private GoogleAccountCredential(Context context) {
        this.context = context;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context);
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        selectedAccount = account;
        return this;
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        GoogleSignInAccount signedIn = GoogleSignIn.getLastSignedInAccount(context);
        // Unlike the library, which fetches an OAuth access token, this sends the signed-in
        // account's ID token, and only if its email is the selected account's name.
        if (selectedAccount == null || signedIn == null || !selectedAccount.name.equals(signedIn.getEmail())) {
            throw new IOException("No token for account " + selectedAccount);
        }
        request.getHeaders().setAuthorization("Bearer " + signedIn.getIdToken());
    }
}
