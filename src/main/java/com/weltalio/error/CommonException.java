/*
 * A sealed checked-exception type whose only member, VoiceTooShort, is a data-free singleton.
 */
package com.weltalio.error;

public abstract sealed class CommonException extends Exception {
    private CommonException() {}


    public static final class VoiceTooShort extends CommonException {
        public static final VoiceTooShort INSTANCE = new VoiceTooShort();
        private VoiceTooShort() {}
    }
}
