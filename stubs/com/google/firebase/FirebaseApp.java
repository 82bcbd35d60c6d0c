// Stand-in for firebase-common FirebaseApp (nothing to set up without Google services).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
