/*
 * Lists the brands, each with the string value that the other helpers compare against the literal
 * "hobbytalk" to choose a per-brand result. Only HOBBY_TALK carries that value.
 */
package kr.co.weltalio.amasia.web;

public enum Brand {
    AMASIA("amasia"),
    AMASIA_Dev("amasiaDev"),
    AMASIA_ONESTORE("amasiaOnestore"),
    DATEGLOBE("dateglobe"),
    DAYTALK("daytalk"),
    DAYTALK_ONESTORE("daytalkOnestore"),
    KMATE("kmate"),
    AHING("ahing"),
    HOBBY_TALK("hobbytalk"),
    YEOBO("yeobo"),
    ILRANG("ilrang"),
    CHULUVS("chuluvs"),
    CHULUVS_ONESTORE("chuluvsOnestore"),
    LUVXI("luvxi");

    private final String value;

    Brand(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
