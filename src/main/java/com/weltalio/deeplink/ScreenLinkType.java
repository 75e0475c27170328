/*
 * Deep-link destinations keyed by route strings; the companion's findByRoute scans values() in
 * declaration order and returns the first constant whose route matches, ignoring case.
 */
package com.weltalio.deeplink;

public enum ScreenLinkType {
    PROFILE("profile"),
    CHATROOM("chatroom"),
    CHAT("chat"),
    ITEM_STORE("store"),
    WEBVIEW("webview"),
    NOTICE("notice"),
    EXCHANGE("exchange"),
    INTERNAL_LINK("internalLink"),
    OUT_LINK("outLink"),
    CHANGE_PASSWORD("changepassword"),
    NONE("none");

    /**
     * Singleton holding findByRoute; the null marker only picks the synthetic constructor.
     */
    public static final Companion Companion = new Companion(null);

    private final String route;

    ScreenLinkType(String route) {
        this.route = route;
    }

    /**
     * Static accessor that takes the constant as an argument, so passing null fails with
     * NullPointerException.
     */
    public static final String getRoute(ScreenLinkType screenLinkType) {
        return screenLinkType.route;
    }

    public static final class Companion {
        private Companion() {
        }

        // Kotlin default-constructor marker
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to NONE when no route matches
        public final ScreenLinkType findByRoute(String name) {
            // Example: "OUTLINK" matches OUT_LINK, "unknown" ends the loop with found null and
            // yields NONE, and "none" matches NONE directly; a null name is rejected by the
            // not-null check.
            ScreenLinkType found;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            ScreenLinkType[] values = ScreenLinkType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    found = values[i];
                    // DeepLinkParser lowercases the action, so outLink and internalLink match too.
                    if (ScreenLinkType.getRoute(found).equalsIgnoreCase(name)) {
                        break;
                    }
                    i++;
                } else {
                    found = null;
                    break;
                }
            }
            return found == null ? ScreenLinkType.NONE : found;
        }
    }
}
