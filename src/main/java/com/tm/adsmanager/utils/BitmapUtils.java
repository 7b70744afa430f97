/*
 * Static helpers that move images between forms: an EXIF rotation read from a file path, a Bitmap
 * downloaded over an HTTP connection wrapped by Firebase Performance, and Base64 text to and from
 * a Bitmap. getBase64FromUrl chains the download and the PNG encoding. Failures are logged and
 * turned into 0, null or an empty string instead of being thrown.
 */
package com.tm.adsmanager.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {

    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and
     * ROTATE_270 gives 270. Any other tag value, a missing tag or an unreadable file gives 0.
     */
    public static int getImageOrientation(String imgPath) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }


    /**
     * The request runs on the calling thread. It returns null on IOException, and it also yields
     * null when BitmapFactory cannot decode the response stream.
     */
    public static Bitmap getBitmapFromURL(String src) {
        Log.d("--banner_bitmap--", "getBitmapFromURL: " + src);
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null input returns null without decoding. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which the broad catch logs, so the result is also null.
     */
    public static Bitmap getBitmapFromBase64(String imageBase64) {
        try {
            if (imageBase64 != null) {
                byte[] decodeString = Base64.decode(imageBase64, Base64.DEFAULT);
                Bitmap decodeByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                return decodeByte;
            }
        } catch (Exception e) {
            Log.d("--exception--", "getBitmapFromBase64: " + Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT wraps the
     * output with line breaks. A null bitmap throws inside the try, so the method returns the
     * empty string.
     */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        String base64 = "";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            base64 = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            Log.d("--exception--", "getBase64FromBitmap: " + Log.getStackTraceString(e));
        }
        return base64;
    }

    public static String getBase64FromUrl(String mediaURL) {
        String base64 = "";
        try {
            // When the download fails the bitmap is null and getBase64FromBitmap returns "". A bad
            // URL and an undecodable image both end as an empty string.
            Bitmap bitmap = getBitmapFromURL(mediaURL);
            base64 = getBase64FromBitmap(bitmap);
        } catch (Exception e) {
            Log.d("--exception--", "getBase64FromUrl: " + Log.getStackTraceString(e));
        }
        return base64;
    }

}
