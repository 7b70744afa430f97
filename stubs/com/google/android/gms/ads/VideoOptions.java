// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad ever fills.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * Ignored; built options are empty.
         */
        public Builder setStartMuted(boolean muted) { return this; }

        public VideoOptions build() { return new VideoOptions(); }
    }
}
