/*
 * Defines a closed set of checked exceptions for account-state and login outcomes, each one a
 * nested final subclass, so a caller can branch on the exact type with instanceof. LoginFailed is
 * a shared singleton with no data. The others carry a message, and most also carry one extra value
 * (a URL string, an alert string or a SuspendedModel) that a getter exposes. Each data-carrying
 * subclass keeps its message in its own field and overrides getMessage to return it. Each also
 * defines equality, hashing and toString over its fields, so two separately built instances with
 * equal fields compare equal.
 */
package com.weltalio.error;

import kr.co.weltalio.amasia.model.SuspendedModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 회원상태 / 로그인 관련 에러 사항
 * */
public abstract sealed class AccountAccessException extends Exception {
    /**
     * Private, so only the nested classes here can call it. A sealed class with no permits clause
     * admits only subclasses in this same source file.
     */
    private AccountAccessException() {}

    public static final class LoginFailed extends AccountAccessException {
        /**
         * One shared instance, thrown as is. Its getMessage is null because nothing is passed to
         * Exception, its equality is by identity, and its stack trace is the one recorded when the
         * class was initialized.
         */
        public static final LoginFailed INSTANCE = new LoginFailed();
        private LoginFailed() {}
    }

    public static final class NoData extends AccountAccessException {
        /**
         * Throwable's own message stays null because the superclass is built with no arguments.
         * Everything reads this field through the getMessage override, and
         * Throwable.getLocalizedMessage does too, since it delegates to getMessage.
         */
        private final String message;

        public NoData() {
            // The no-argument form fills in a fixed Korean default message.
            this("가입 정보가 없습니다.");
        }

        public NoData(String message) {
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
            // Every subclass is final, so this instanceof test matches only the exact type and
            // keeps equals symmetric.
            if (!(o instanceof NoData)) {
                return false;
            }
            NoData other = (NoData) o;
            // Intrinsics.areEqual counts two nulls as equal, so NoData(null) equals NoData(null),
            // which agrees with the hash of 0 below.
            return Intrinsics.areEqual(getMessage(), other.getMessage());
        }

        @Override
        public int hashCode() {
            return getMessage() == null ? 0 : getMessage().hashCode();
        }

        @Override
        public String toString() {
            // Replaces Throwable's default toString, and so also changes the header line that
            // printStackTrace writes.
            return "NoData(message=" + getMessage() + ")";
        }
    }

    public static final class Warning extends AccountAccessException {
        private final String message;
        /**
         * Returned by getGoToUrl, and it takes part in equals, hashCode and toString alongside the
         * message.
         */
        private final String goToUrl;

        public Warning(String message, String goToUrl) {
            this.message = message;
            this.goToUrl = goToUrl;
        }

        public Warning(String goToUrl) {
            // The one-argument form supplies a fixed Korean description as the message and stores
            // the given string as goToUrl.
            this("휴면 또는 계정 잠금 등 회원 상태가 다른 경우", goToUrl);
        }

        public String getGoToUrl() {
            return goToUrl;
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
            if (!(o instanceof Warning)) {
                return false;
            }
            Warning other = (Warning) o;
            if (!Intrinsics.areEqual(getMessage(), other.getMessage())) {
                return false;
            }
            // Both fields have to match; the message is checked first and returns early on a
            // difference.
            return Intrinsics.areEqual(goToUrl, other.goToUrl);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with the usual factor of 31; for example, message "a" (hash
            // 97) and goToUrl "b" (hash 98) give 97*31+98 = 3105.
            return (getMessage() == null ? 0 : getMessage().hashCode()) * 31 + goToUrl.hashCode();
        }

        @Override
        public String toString() {
            return "Warning(message=" + getMessage() + ", goToUrl=" + goToUrl + ")";
        }
    }

    public static final class WarningAlert extends AccountAccessException {
        private final String message;
        /**
         * Kept apart from message: getMessage returns the first constructor argument and
         * getAlertMessage returns this one.
         */
        private final String alertMessage;

        public WarningAlert(String message, String alertMessage) {
            this.message = message;
            this.alertMessage = alertMessage;
        }

        public WarningAlert(String alertMessage) {
            // The one-argument form uses a fixed Korean message and treats its argument as the
            // alert text.
            this("로그인이 불가능한 상태 / 서버메시지", alertMessage);
        }

        public String getAlertMessage() {
            return alertMessage;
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
            if (!(o instanceof WarningAlert)) {
                return false;
            }
            WarningAlert other = (WarningAlert) o;
            if (!Intrinsics.areEqual(getMessage(), other.getMessage())) {
                return false;
            }
            return Intrinsics.areEqual(alertMessage, other.alertMessage);
        }

        @Override
        public int hashCode() {
            // Same scheme as Warning, with alertMessage in the second slot; a null message adds 0
            // before that hash is added.
            return (getMessage() == null ? 0 : getMessage().hashCode()) * 31 + alertMessage.hashCode();
        }

        @Override
        public String toString() {
            return "WarningAlert(message=" + getMessage() + ", alertMessage=" + alertMessage + ")";
        }
    }

    public static final class LimitedBlock extends AccountAccessException {
        private final String message;
        /**
         * Whether two LimitedBlock instances are equal, and what they hash to, depends on
         * SuspendedModel's own equals and hashCode.
         */
        private final SuspendedModel suspendedModel;

        public LimitedBlock(String message, SuspendedModel suspended) {
            this.message = message;
            this.suspendedModel = suspended;
        }

        public LimitedBlock(SuspendedModel suspended) {
            // The one-argument form fixes the message to a Korean default and keeps the given
            // model.
            this("사용 정지 중", suspended);
        }

        public SuspendedModel getSuspendedModel() {
            return suspendedModel;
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
            if (!(o instanceof LimitedBlock)) {
                return false;
            }
            LimitedBlock other = (LimitedBlock) o;
            if (!Intrinsics.areEqual(getMessage(), other.getMessage())) {
                return false;
            }
            return Intrinsics.areEqual(suspendedModel, other.suspendedModel);
        }

        @Override
        public int hashCode() {
            return (getMessage() == null ? 0 : getMessage().hashCode()) * 31 + suspendedModel.hashCode();
        }

        @Override
        public String toString() {
            return "LimitedBlock(message=" + getMessage() + ", suspendedModel=" + suspendedModel + ")";
        }
    }

    /**
     * Has the same shape as LimitedBlock but is a separate final type with a different default
     * message, so the two never compare equal even when their fields match.
     */
    public static final class UnlimitedBlock extends AccountAccessException {
        private final String message;
        private final SuspendedModel suspendedModel;

        public UnlimitedBlock(String message, SuspendedModel suspended) {
            this.message = message;
            this.suspendedModel = suspended;
        }

        public UnlimitedBlock(SuspendedModel suspended) {
            this("영구 정지", suspended);
        }

        public SuspendedModel getSuspendedModel() {
            return suspendedModel;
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
            if (!(o instanceof UnlimitedBlock)) {
                return false;
            }
            UnlimitedBlock other = (UnlimitedBlock) o;
            if (!Intrinsics.areEqual(getMessage(), other.getMessage())) {
                return false;
            }
            return Intrinsics.areEqual(suspendedModel, other.suspendedModel);
        }

        @Override
        public int hashCode() {
            return (getMessage() == null ? 0 : getMessage().hashCode()) * 31 + suspendedModel.hashCode();
        }

        @Override
        public String toString() {
            return "UnlimitedBlock(message=" + getMessage() + ", suspendedModel=" + suspendedModel + ")";
        }
    }
}
