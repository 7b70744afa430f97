// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck): keeps the factory, checks nothing.
package com.google.firebase.appcheck;

/**
 * Empty here, while Firebase's interface declares create(FirebaseApp).
 */
public interface AppCheckProviderFactory {}
