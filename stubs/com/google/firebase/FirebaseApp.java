// Stand-in for Firebase (com.google.firebase:firebase-common): nothing is sent anywhere.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    /**
     * Returns a new, empty object on each call, while Firebase sets up and keeps one default app.
     */
    public static FirebaseApp initializeApp(Context context) { return new FirebaseApp(); }
}
