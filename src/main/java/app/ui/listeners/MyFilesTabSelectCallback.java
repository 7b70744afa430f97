/*
 * Selects one of five My Files tabs after an interstitial ad step. The tab code is fixed when the
 * callback is built and is mapped to a static MyFilesActivity helper when onCallBack runs.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;
import com.tm.adsmanager.AdsManager;

/** Post-ad callback that selects a tab of the my files activity */
public final class MyFilesTabSelectCallback implements AdsManager.InterstitialAdCallBack {
    public final MyFilesPageChangeListener pageChangeListener;
    /**
     * 0 is photo, 1 video, 2 audio, 3 document and 4 apk. Any other value makes onCallBack do
     * nothing, because the switch has no default.
     */
    public final int type;
    
    public MyFilesTabSelectCallback(MyFilesPageChangeListener pageChangeListener, int type) {
        this.pageChangeListener = pageChangeListener;
        this.type = type;
    }
    
    @Override
    public void onCallBack() {
        switch (type) {
            case 0: MyFilesActivity.showPhotoTab(pageChangeListener.activity); break;
            case 1: MyFilesActivity.showVideoTab(pageChangeListener.activity); break;
            case 2: MyFilesActivity.showAudioTab(pageChangeListener.activity); break;
            case 3: MyFilesActivity.showDocumentTab(pageChangeListener.activity); break;
            case 4: MyFilesActivity.showApkTab(pageChangeListener.activity); break;
        }
    }
}
