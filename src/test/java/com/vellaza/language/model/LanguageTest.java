/*
 * Checks the Language enum. GetLocale matches codes regardless of case and returns ENGLISH for
 * null or unknown codes. Each constant has its own name string and four fonts that equal those of
 * the FontSet with the same name.
 */
package com.vellaza.language.model;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void getLocaleIgnoresCaseAndFallsBackToEnglish() {
        assertSame(Language.HINDI, Language.GetLocale("HI"));
        assertSame(Language.KANNADA, Language.GetLocale("kn"));
        assertSame(Language.ENGLISH, Language.GetLocale(null));
        assertSame(Language.ENGLISH, Language.GetLocale("fr"));
    }

    @Test
    public void eachLanguageHasItsOwnNameAndFonts() {
        // Indexed by ordinal, so this order must follow Language's declaration order.
        String[] names = {"English", "हिन्दी", "ಕನ್ನಡ", "తెలుగు"};
        for (Language language : Language.values()) {
            assertEquals(names[language.ordinal()], RuntimeEnvironment.getApplication().getString(language.getResource()));
            // valueOf throws IllegalArgumentException if a Language has no FontSet of the same
            // name.
            FontSet set = FontSet.valueOf(language.name());
            assertArrayEquals(new Font[]{set.light, set.regular, set.medium, set.bold},
                    new Font[]{language.getLight(), language.getRegular(), language.getMedium(), language.getBold()});
        }
    }
}
