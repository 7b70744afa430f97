/*
 * Starts an activity from MainActivity on click. onClick builds an Intent whose action is the
 * string returned by ExcelUtitlity.decryptString, then hands it to startActivitySafely, which logs
 * the call and launches the Intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.safedk.android.utils.Logger;

/**
 * MainActivity 的点击监听器，点击时按解码后的 action 启动 Intent
 */
public final class MainNavigationListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ExcelUtitlity.decryptString(""));
        startActivitySafely(activity, intent);
    }

    // 记录调用日志，Intent 为空时不启动
    public static void startActivitySafely(MainActivity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
