/*
 * Cache key kinds, each with a path string; the companion resolves a path back to its constant by
 * scanning values() in declaration order and comparing exactly.
 */
package com.weltalio.deeplink;

import java.util.NoSuchElementException;

public enum CacheKeyType {
    PROFILE("profile"),
    PROFILE_IMAGE("profileImage"),
    PROFILE_BG_IMAGE("profileBgImage"),
    CHAT("chatRoom"),
    CHAT_LIST("ChatList"),
    MEMBER_RECOMMEND("memberRecommendList"),
    FOLLOW_LIST("followList"),
    NA("N/A");

    public static final class Companion {
        private Companion() {
        }

        // Kotlin default-constructor marker
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the first constant whose path equals entryName exactly and case-sensitively, so
         * "ChatList" gives CHAT_LIST while "chatList" runs past the last element and throws
         * NoSuchElementException; a null entryName is rejected by the not-null check before the
         * scan starts.
         */
        public final CacheKeyType fromEntryName(String entryName) {
            CacheKeyType cacheKeyType;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entryName, "entryName");
            CacheKeyType[] values = CacheKeyType.values();
            int i = 0;
            while (true) {
                if (i >= values.length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                cacheKeyType = values[i];
                if (kotlin.jvm.internal.Intrinsics.areEqual(cacheKeyType.getPath(), entryName)) {
                    break;
                }
                i++;
            }
            return cacheKeyType;
        }
    }

    /**
     * Shared singleton holding fromEntryName; the null marker only selects the synthetic
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    private CacheKeyType(String str) {
        this.path = str;
    }

    private final String path;

    public final String getPath() {
        return this.path;
    }
}
