/*
 * Each constant groups one script's light, regular, medium and bold Font values. LanguageTest
 * expects each Language to expose the fonts of the FontSet with the same name.
 */
package com.vellaza.language.model;

/** The four faces of a language's script. */
public enum FontSet {
    ENGLISH(Font.LATIN_LIGHT, Font.LATIN_REGULAR, Font.LATIN_MEDIUM, Font.LATIN_BOLD),
    HINDI(Font.DEVANAGARI_LIGHT, Font.DEVANAGARI_REGULAR, Font.DEVANAGARI_MEDIUM, Font.DEVANAGARI_BOLD),
    KANNADA(Font.KANNADA_LIGHT, Font.KANNADA_REGULAR, Font.KANNADA_MEDIUM, Font.KANNADA_BOLD),
    TELUGU(Font.TELUGU_LIGHT, Font.TELUGU_REGULAR, Font.TELUGU_MEDIUM, Font.TELUGU_BOLD);

    /**
     * Package-private, so code in this package, such as LanguageTest, reads them directly.
     */
    final Font light, regular, medium, bold;

    FontSet(Font light, Font regular, Font medium, Font bold) {
        this.light = light;
        this.regular = regular;
        this.medium = medium;
        this.bold = bold;
    }
}
