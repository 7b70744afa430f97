// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad ever fills.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() { return false; }

    /**
     * Ignores callbacks; none ever fires.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {}

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {}

        public void onVideoPlay() {}

        public void onVideoPause() {}

        public void onVideoEnd() {}

        public void onVideoMute(boolean muted) {}
    }
}
