/*
 * Classifies a remote media URL from the Content-Type header of a HEAD request, so a caller can
 * pick video or image handling without downloading the body.
 */
package com.tm.adsmanager.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class MediaUtils {

    /**
     * Asks the server for the media type: "video" for video content, "image" for anything else,
     * null when the URL cannot be reached. Blocking; call off the main thread.
     */
    public static String isVideoUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getContentType is what sends the request, and the two 5-second timeouts above bound
            // the connect and read phases.
            String contentType = connection.getContentType();
            connection.disconnect();
            if (contentType == null) {
                return null;
            }
            // The match is a prefix test on the MIME type: "video/mp4" gives "video", while
            // "image/png" or even "text/html" gives "image".
            return contentType.startsWith("video") ? "video" : "image";
        } catch (IOException e) {
            return null;
        }
    }
}
