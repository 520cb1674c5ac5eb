/*
 * Lists the supported UI languages. Each one ties a locale code to a string resource, a key name
 * and four font weights taken from a FontSet. GetLocale turns a code into a Language, ignoring
 * case and falling back to ENGLISH.
 */
package com.vellaza.language.model;

import com.vellaza.language.R;

public enum Language {
    ENGLISH("en", R.string.language_english, "English",
            FontSet.ENGLISH),
    HINDI("hi", R.string.language_hindi, "Hindi", FontSet.HINDI),
    KANNADA("kn", R.string.language_kannada, "Kannada", FontSet.KANNADA),
    TELUGU("te", R.string.language_telugu, "Telugu", FontSet.TELUGU);

    private final String locale;
    private final int resource;
    private final String languageKey;
    private final Font light, regular, medium, bold;

    /**
     * The four fonts are copied out of the FontSet once, when the enum is initialised, so the
     * getters return them directly.
     */
    Language(String locale, int resource, String languageKey, FontSet fontSet) {
        this.locale = locale;
        this.resource = resource;
        this.languageKey = languageKey;
        this.light = fontSet.light;
        this.regular = fontSet.regular;
        this.medium = fontSet.medium;
        this.bold = fontSet.bold;
    }

    /**
     * For example, "HI" returns HINDI and "fr" returns ENGLISH; null also gives ENGLISH, because
     * equalsIgnoreCase(null) is false.
     */
    public static Language GetLocale(String locale) {
        for (Language l : Language.values()) {
            if (l.locale.equalsIgnoreCase(locale)) {
                return l;
            }
        }
        return ENGLISH;
    }

    public String getLocale() {
        return locale;
    }

    public int getResource() {
        return resource;
    }

    public Font getLight() {
        return light;
    }

    public Font getRegular() {
        return regular;
    }

    public Font getMedium() {
        return medium;
    }

    public Font getBold() {
        return bold;
    }

    public String getLanguageKey() {
        return languageKey;
    }
}
