/*
 * Turns connectivity broadcasts into a yes/no callback. onReceive starts a new background thread
 * that calls ConnectivityUtils.isConnectedFast. The result goes to the callback only when the
 * intent action is CONNECTIVITY_CHANGE and a callback was supplied, so the callback runs off the
 * main thread.
 */
package com.tm.adsmanager.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tm.adsmanager.utils.ConnectivityUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    Activity activity;
    NetworkChangeCallBack networkChangeCallBack;

    /**
     * With this constructor no callback is set, so each broadcast is still checked but its result
     * reaches no one.
     */
    public NetworkChangeReceiver() {
    }

    public NetworkChangeReceiver(Activity activity, NetworkChangeCallBack networkChangeCallBack) {
        this.activity = activity;
        this.networkChangeCallBack = networkChangeCallBack;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The connectivity check runs on the worker thread before the action is tested, so it
        // happens for every broadcast received.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isConnected = ConnectivityUtils.isConnectedFast(context);
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    if (networkChangeCallBack != null) {
                        networkChangeCallBack.isInternetConnected(isConnected);
                    }
                }
            }
        }).start();
    }

    public interface NetworkChangeCallBack {
        void isInternetConnected(boolean isConnected);
    }
}
