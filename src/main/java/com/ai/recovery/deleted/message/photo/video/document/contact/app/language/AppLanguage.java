/*
 * Describes one app language, with a code, an English name and a native name, plus a mutable
 * selection flag, and builds the fixed list offered to the user. LanguageAdapter displays the
 * names and flips the flags when a row is tapped.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.language;

import java.util.ArrayList;
import java.util.List;

public final class AppLanguage {
    private final String code;
    private final String name;
    private final String localLanguageName;
    /**
     * Starts false. It is the only mutable field, and LanguageAdapter uses it to keep a single row
     * marked.
     */
    private boolean selected = false;

    public AppLanguage(String code, String name, String localLanguageName) {
        this.code = code;
        this.name = name;
        this.localLanguageName = localLanguageName;
    }

    /**
     * Builds new objects on each call, so a selection made on an earlier list is not kept. List
     * order is display order, with English at index 0.
     */
    public static List<AppLanguage> getAppSupportedLanguages() {
        List<AppLanguage> languages = new ArrayList<>();
        languages.add(new AppLanguage("en", "English", "English"));
        languages.add(new AppLanguage("hi", "Hindi", "हिन्दी"));
        languages.add(new AppLanguage("es", "Spanish", "Español"));
        languages.add(new AppLanguage("fr", "French", "Français"));
        languages.add(new AppLanguage("de", "German", "Deutsch"));
        languages.add(new AppLanguage("pt", "Portuguese", "Português"));
        return languages;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLocalLanguageName() {
        return localLanguageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Hidden-string holders: each returns what it is given.
    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }
}
