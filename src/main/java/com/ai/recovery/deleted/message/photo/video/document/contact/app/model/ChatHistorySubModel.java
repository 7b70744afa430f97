/*
 * Mutable record for one chat entry: name, message text, date-time string and an optional Bitmap,
 * along with three static helpers that cast an Object to String.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

import android.graphics.Bitmap;

public final class ChatHistorySubModel {
    private String name, txtmsg, dtTm;
    /**
     * Stores the Bitmap reference it is given and makes no copy, so the caller and this object
     * share the same pixels.
     */
    private Bitmap image;

    /**
     * Returns the argument cast to String, and other types throw ClassCastException.
     */
    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }

    public static String decodeValue(Object object) {
        return (String) object;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTxtmsg() {
        return txtmsg;
    }

    public void setTxtmsg(String txtmsg) {
        this.txtmsg = txtmsg;
    }

    public String getDtTm() {
        return dtTm;
    }

    public void setDtTm(String dtTm) {
        this.dtTm = dtTm;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
