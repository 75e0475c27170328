/*
 * Review states, named in Korean, each carrying an uppercase status code returned by getStatus,
 * such as PASS or REJECT.
 */
package com.weltalio.deeplink;

public enum ReviewStatus {
    심사제출대기("READY"),
    심사중("ING"),
    통과("PASS"),
    거절("REJECT"),
    차단("BLOCK");
    
    private final String status;

    private ReviewStatus(String str) {
        this.status = str;
    }

    public final String getStatus() {
        return this.status;
    }
}
