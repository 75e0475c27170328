/*
 * Declares a closed set of checked exceptions for profile editing and review outcomes as nested
 * final subclasses. Two review results carry an alert title and an alert message that getters
 * expose. Three upload failures carry a message that getMessage returns, with a fixed Korean
 * default when none is given. The remaining ones are data-free singletons. The data-carrying
 * classes define equality, hashing and toString over their fields, so a caught instance can be
 * compared with a freshly built one.
 */
package com.weltalio.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * 프로필, 리뷰 관련 에러 사항
 * */
public abstract sealed class ProfileReviewException extends Exception {
    /**
     * Private, and the class is sealed with no permits clause, so subclasses can exist only inside
     * this file.
     */
    private ProfileReviewException() {}

    /**
     * No getMessage override and no message passed to Exception, so getMessage returns null here.
     * The title and text come only from getAlertTitle and getAlertMessage.
     */
    public static final class ReviewResultIsReject extends ProfileReviewException {
        private final String alertTitle;
        private final String alertMessage;

        public ReviewResultIsReject(String alertTitle, String alertMessage) {
            this.alertTitle = alertTitle;
            this.alertMessage = alertMessage;
        }

        public String getAlertMessage() {
            return alertMessage;
        }

        public String getAlertTitle() {
            return alertTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReviewResultIsReject)) {
                return false;
            }
            ReviewResultIsReject other = (ReviewResultIsReject) o;
            // The title is compared first, then the message. Intrinsics.areEqual counts two nulls
            // as equal.
            if (!Intrinsics.areEqual(alertTitle, other.alertTitle)) {
                return false;
            }
            return Intrinsics.areEqual(alertMessage, other.alertMessage);
        }

        @Override
        public int hashCode() {
            // Title hash times 31 plus message hash; for example, title "a" (97) and message "b"
            // (98) give 3105.
            return alertTitle.hashCode() * 31 + alertMessage.hashCode();
        }

        @Override
        public String toString() {
            return "ReviewResultIsReject(alertTitle=" + alertTitle + ", alertMessage=" + alertMessage + ")";
        }
    }

    /**
     * Built the same way as ReviewResultIsReject but a separate final type. The exact-type
     * instanceof check means a Reject and a Block with identical strings are never equal.
     */
    public static final class ReviewResultIsBlock extends ProfileReviewException {
        private final String alertTitle;
        private final String alertMessage;

        public ReviewResultIsBlock(String alertTitle, String alertMessage) {
            this.alertTitle = alertTitle;
            this.alertMessage = alertMessage;
        }

        public String getAlertMessage() {
            return alertMessage;
        }

        public String getAlertTitle() {
            return alertTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReviewResultIsBlock)) {
                return false;
            }
            ReviewResultIsBlock other = (ReviewResultIsBlock) o;
            if (!Intrinsics.areEqual(alertTitle, other.alertTitle)) {
                return false;
            }
            return Intrinsics.areEqual(alertMessage, other.alertMessage);
        }

        @Override
        public int hashCode() {
            return alertTitle.hashCode() * 31 + alertMessage.hashCode();
        }

        @Override
        public String toString() {
            return "ReviewResultIsBlock(alertTitle=" + alertTitle + ", alertMessage=" + alertMessage + ")";
        }
    }

    // 프로필 사진 업로드 실패
    public static final class ProfilePhotoUploadFail extends ProfileReviewException {
        /**
         * The message lives here rather than in Throwable. The override below returns it, so
         * getLocalizedMessage and the toString output show it too.
         */
        private final String message;

        public ProfilePhotoUploadFail() {
            // The no-argument form supplies a fixed Korean default message.
            this("프로필 사진 업로드에 실패 했습니다.");
        }

        public ProfilePhotoUploadFail(String message) {
            // An explicit no-argument super() call, identical in effect to the implicit one.
            super();
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfilePhotoUploadFail)) {
                return false;
            }
            ProfilePhotoUploadFail other = (ProfilePhotoUploadFail) o;
            // Equal when both messages are equal strings or both are null.
            return Intrinsics.areEqual(getMessage(), other.getMessage());
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which keeps two null-message instances consistent with
            // equals.
            return getMessage() == null ? 0 : getMessage().hashCode();
        }

        @Override
        public String toString() {
            return "ProfilePhotoUploadFail(message=" + getMessage() + ")";
        }
    }

    public static final class DuplicateId extends ProfileReviewException {
        /**
         * DuplicateId, DuplicateNickname, DuplicateEmail, UnderReview and InvalidScreenStatus carry
         * no data and compare by identity. Each stack trace is captured once at class
         * initialization, not at the throw site.
         */
        public static final DuplicateId INSTANCE = new DuplicateId();
        private DuplicateId() {}
    }

    public static final class DuplicateNickname extends ProfileReviewException {
        public static final DuplicateNickname INSTANCE = new DuplicateNickname();
        private DuplicateNickname() {}
    }

    public static final class DuplicateEmail extends ProfileReviewException {
        public static final DuplicateEmail INSTANCE = new DuplicateEmail();
        private DuplicateEmail() {}
    }

    public static final class UnderReview extends ProfileReviewException {
        public static final UnderReview INSTANCE = new UnderReview();
        private UnderReview() {}
    }

    public static final class InvalidScreenStatus extends ProfileReviewException {
        public static final InvalidScreenStatus INSTANCE = new InvalidScreenStatus();
        private InvalidScreenStatus() {}
    }

    // 프로필 배경 사진 업로드 실패
    public static final class ProfileBackgroundPhotoUploadFail extends ProfileReviewException {
        /**
         * Same layout and default-message scheme as ProfilePhotoUploadFail, but a distinct type,
         * so instances of the two never compare equal even with the same message.
         */
        private final String message;

        public ProfileBackgroundPhotoUploadFail() {
            this("프로필 배경 사진 업로드에 실패 했습니다.");
        }

        public ProfileBackgroundPhotoUploadFail(String message) {
            super();
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileBackgroundPhotoUploadFail)) {
                return false;
            }
            ProfileBackgroundPhotoUploadFail other = (ProfileBackgroundPhotoUploadFail) o;
            return Intrinsics.areEqual(getMessage(), other.getMessage());
        }

        @Override
        public int hashCode() {
            return getMessage() == null ? 0 : getMessage().hashCode();
        }

        @Override
        public String toString() {
            return "ProfileBackgroundPhotoUploadFail(message=" + getMessage() + ")";
        }
    }

    // 음성인사말 업로드 실패
    public static final class ProfileVoiceUploadFail extends ProfileReviewException {
        /**
         * The voice-greeting variant follows the same pattern with its own Korean default message.
         */
        private final String message;

        public ProfileVoiceUploadFail() {
            this("회원가입 인사말 업로드에 실패 했습니다.");
        }

        public ProfileVoiceUploadFail(String message) {
            super();
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileVoiceUploadFail)) {
                return false;
            }
            ProfileVoiceUploadFail other = (ProfileVoiceUploadFail) o;
            return Intrinsics.areEqual(getMessage(), other.getMessage());
        }

        @Override
        public int hashCode() {
            return getMessage() == null ? 0 : getMessage().hashCode();
        }

        @Override
        public String toString() {
            // This string is also the header line that printStackTrace writes for this exception.
            return "ProfileVoiceUploadFail(message=" + getMessage() + ")";
        }
    }
}
