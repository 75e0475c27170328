package kr.co.weltalio.amasia.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A country a member can be in: its ISO 3166 alpha-2 code as the server stores it (UserModel
 * "country", SignupUserModel.country, e.g. "KR"), its international dialling number without "+"
 * (the SMS country picker shows "+" + number) and its name and flag for the profile rows.
 */
public class AMLocale {

    /**
     * Code and dialling number of every country offered in the SMS country picker, in picker
     * order.
     */
    private static final String[][] NATIONAL_NUMBERS = {
            {"KR", "82"}, {"JP", "81"}, {"TW", "886"}, {"CN", "86"}, {"HK", "852"}, {"MO", "853"},
            {"PH", "63"}, {"VN", "84"}, {"TH", "66"}, {"ID", "62"}, {"MY", "60"}, {"SG", "65"},
            {"KH", "855"}, {"LA", "856"}, {"MM", "95"}, {"MN", "976"}, {"IN", "91"}, {"NP", "977"},
            {"BD", "880"}, {"LK", "94"}, {"PK", "92"}, {"UZ", "998"}, {"KZ", "7"}, {"RU", "7"},
            {"US", "1"}, {"CA", "1"}, {"MX", "52"}, {"BR", "55"}, {"AR", "54"}, {"AU", "61"},
            {"NZ", "64"}, {"GB", "44"}, {"IE", "353"}, {"FR", "33"}, {"DE", "49"}, {"IT", "39"},
            {"ES", "34"}, {"PT", "351"}, {"NL", "31"}, {"BE", "32"}, {"CH", "41"}, {"AT", "43"},
            {"SE", "46"}, {"NO", "47"}, {"DK", "45"}, {"FI", "358"}, {"PL", "48"}, {"TR", "90"},
            {"AE", "971"}, {"SA", "966"}, {"EG", "20"}, {"ZA", "27"},
    };

    private static final String KOREA = "KR";

    private static List<AMLocale> locales;

    private final String countryCode;
    private final String countryNumber;

    private AMLocale(String countryCode, String countryNumber) {
        this.countryCode = countryCode;
        this.countryNumber = countryNumber;
    }

    /**
     * The countries of the SMS country picker, in picker order. The list is shared: copy it before
     * changing it.
     */
    public static List<AMLocale> getLocalesForNationalNumber() {
        if (locales == null) {
            List<AMLocale> list = new ArrayList<>();
            for (String[] entry : NATIONAL_NUMBERS)
                list.add(new AMLocale(entry[0], entry[1]));
            locales = Collections.unmodifiableList(list);
        }
        return locales;
    }

    /**
     * The locale of a country code, ignoring case. A code outside the picker's table still gives a
     * locale (without a dialling number); null or an empty code gives Korea, the app's home
     * country. Never null.
     */
    public static AMLocale localeByCode(String code) {
        if (code == null || code.trim().isEmpty())
            code = KOREA;
        String upper = code.trim().toUpperCase(Locale.ROOT);
        for (AMLocale locale : getLocalesForNationalNumber()) {
            if (locale.countryCode.equals(upper))
                return locale;
        }
        return new AMLocale(upper, "");
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Dialling number without "+", e.g. "82"; "" for a country outside the table.
     */
    public String getCountryNumber() {
        return countryNumber;
    }

    /**
     * Country name in the device language, e.g. "대한민국" or "South Korea".
     */
    public String getCountryName() {
        String name = new Locale("", countryCode).getDisplayCountry();
        return name == null || name.isEmpty() ? countryCode : name;
    }

    /**
     * Address of the country's flag image, keyed by the lower-case country code.
     */
    public String getFlagURL() {
        return "https://flagcdn.com/w80/" + countryCode.toLowerCase(Locale.ROOT) + ".png";
    }

    public boolean isKorea() {
        return KOREA.equals(countryCode);
    }

    public boolean isJapanese() {
        return "JP".equals(countryCode);
    }

    public boolean isTaiwanese() {
        return "TW".equals(countryCode);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AMLocale && ((AMLocale) o).countryCode.equals(countryCode);
    }

    @Override
    public int hashCode() {
        return countryCode.hashCode();
    }

    @Override
    public String toString() {
        return countryCode;
    }
}
