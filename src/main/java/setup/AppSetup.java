package setup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** Starts Firebase for the app. */
public final class AppSetup {
    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
