package com.ai.recovery.deleted.message.photo.video.document.contact.app;

public final class BuildConfig {
    // Plain decimal: the update check parses the version name as a float.
    public static final String VERSION_NAME = "1.0";

    // Hidden-string holders: each returns what it is given.
    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String resolveString(Object object) {
        return (String) object;
    }
}
