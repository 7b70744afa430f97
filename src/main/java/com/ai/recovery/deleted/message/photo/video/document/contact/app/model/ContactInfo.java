/*
 * Holds a contact's full name and home mobile number, and supplies a shared comparator that orders
 * contacts by name ignoring case.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

import java.util.Comparator;

public final class ContactInfo {
    /**
     * Case-insensitive, so "alice" sorts before "Bob", whereas compareTo would put "Bob" first
     * because 'B' is less than 'a'. Both full names must be non-null, or the comparison throws
     * NullPointerException.
     */
    public static Comparator<ContactInfo> ContactComparator = (first, second) -> first.getFullName().compareToIgnoreCase(second.getFullName());

    private String fullName, mobileHome;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobileHome() {
        return mobileHome;
    }

    public void setMobileHome(String mobileHome) {
        this.mobileHome = mobileHome;
    }
}
