// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): hands the connection on unchanged.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) { return connection; }
}
