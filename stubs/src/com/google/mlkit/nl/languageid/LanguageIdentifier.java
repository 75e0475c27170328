/*
 * Stand-in for LanguageIdentifier of ML Kit language identification (play-services-mlkit-language-id,
 * which runs only in Google Play services, so the device here has none): only the member this app
 * calls, identifyLanguage. See LanguageIdentification for what identifies the language.
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

public interface LanguageIdentifier {

    /** The language of the text as a BCP-47 code ("en", "fr", ...), or "und" when none is likely enough. */
    Task<String> identifyLanguage(String text);
}
