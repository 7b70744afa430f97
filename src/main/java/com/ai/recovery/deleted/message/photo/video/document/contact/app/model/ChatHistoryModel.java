/*
 * Mutable pair of a message text and a date-time string, both kept as plain Strings with no
 * parsing, plus two static String cast helpers.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public final class ChatHistoryModel {
    /**
     * Both fields stay null until their setters are called.
     */
    private String txtmsg, dtTm;

    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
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
}
