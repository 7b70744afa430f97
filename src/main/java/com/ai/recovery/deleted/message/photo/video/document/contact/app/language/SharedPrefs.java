/*
 * Stores and reads the app's chosen language name and language code in a private SharedPreferences
 * file. The file name and keys come from ChatModel.decryptString and StorageUtils.decryptString.
 * The constructor opens the preferences and creates a single editor that every setter writes
 * through. Each getter returns a default, also produced by those decoding helpers, when its key is
 * absent. The name and code pairs swap which helper supplies the key and which supplies the
 * default.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

public final class SharedPrefs {

    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public SharedPrefs(Context context) {
        prefs = context.getSharedPreferences
                (ChatModel.decryptString(""), Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.context = context;
    }
    public void setAppLocalizationName(String name){
        editor.putString(ChatModel.decryptString(""), name);
        // commit() blocks until the value is written and returns a success flag, which is ignored
        // here.
        editor.commit();
    }
    public String getAppLocalizationName(){
        return prefs.getString(ChatModel.decryptString(""), StorageUtils.decryptString(""));
    }
    public String getAppLocalizationCode(){
        return prefs.getString(StorageUtils.decryptString(""), ChatModel.decryptString(""));
    }
    public void setAppLocalizationCode(String languageCode){
        editor.putString(StorageUtils.decryptString(""), languageCode);
        editor.commit();
    }
    /**
     * Only casts, so a non-String argument throws ClassCastException and null is returned as null.
     */
    public static String decodeString(Object obj) {
        return (String) obj;
    }

    // Decodes a string by XOR-ing its characters pairwise from the end with two alternating keys.
    public static String decryptString(final Object object) {
        final String string = (String) object;
        // Index i starts at the last character and steps back by two, so for length 3 indices 2
        // and 0 use key 55 and index 1 uses 14. The break at i <= 0 stops odd lengths before index
        // -1. A null input throws NullPointerException at length().
        int offset = 14;

            final char[] chars = new char[string.length()];
            for (int i = string.length() - 1; i >= 0; i -= 2) {
                chars[i] = (char) (string.charAt(i) ^ 55);
                if (i <= 0) {
                    break;
                }
                chars[i - 1] = (char) (string.charAt(i - 1) ^ offset);
            }
            return new String(chars);

    }
}
