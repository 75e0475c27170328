/*
 * Stand-in for LanguageIdentification of ML Kit language identification
 * (play-services-mlkit-language-id, which runs only in Google Play services, so the device here has
 * none): only the member this app calls, getClient. Its identifier hands the text on to the n-gram
 * language detector com.optimaize.languagedetector:language-detector, on the caller's thread (a
 * task finished when it is returned, so no answer outlives the test that asked), and answers with the most probable language if its probability is at least 0.5 (ML Kit's default
 * confidence threshold), else "und". It uses the detector's built-in profiles, for each language
 * the short-text (tweet) one where there is one, since chat messages are short.
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.BuiltInLanguages;
import com.optimaize.langdetect.profiles.LanguageProfile;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import com.optimaize.langdetect.text.TextObjectFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class LanguageIdentification {

    private static final String UNDETERMINED = "und";
    private static final double CONFIDENCE = 0.5;

    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return text -> Tasks.forResult(identify(text));
    }

    private static String identify(String text) {
        List<DetectedLanguage> languages = Detector.DETECTOR.getProbabilities(Detector.TEXTS.forText(text));
        return languages.isEmpty() || languages.get(0).getProbability() < CONFIDENCE
                ? UNDETERMINED : languages.get(0).getLocale().getLanguage();
    }

    /** The detector, with its profiles read once on first use. */
    private static final class Detector {
        static final TextObjectFactory TEXTS = CommonTextObjectFactories.forDetectingShortCleanText();
        static final LanguageDetector DETECTOR;

        static {
            try {
                LanguageProfileReader reader = new LanguageProfileReader();
                List<String> shortText = BuiltInLanguages.getShortTextLanguages();
                List<LanguageProfile> profiles = new ArrayList<>(reader.read("languages.shorttext", shortText));
                for (LanguageProfile profile : reader.readAllBuiltIn())
                    if (!shortText.contains(profile.getLocale().toString()))
                        profiles.add(profile);
                DETECTOR = LanguageDetectorBuilder.create(NgramExtractors.standard()).withProfiles(profiles).build();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
