// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck): checks nothing.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    public static FirebaseAppCheck getInstance() { return INSTANCE; }

    /**
     * Discards the factory, while Firebase installs it to issue App Check tokens.
     */
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {}
}
