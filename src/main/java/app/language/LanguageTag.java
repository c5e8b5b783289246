/*
 * Wraps one Locale; instances compare by identity, since equals is not overridden.
 */
package app.language;

import java.util.Locale;

// One language the user can pick; set as the tag of its radio button.
public final class LanguageTag {
    public final Locale locale;

    public LanguageTag(Locale locale) {
        this.locale = locale;
    }
}
