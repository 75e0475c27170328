package kr.co.weltalio.amasia.model.intent;

import java.io.Serializable;

/**
 * What ReportActivity reports, passed as one Serializable extra: the kind of target (reportTo,
 * a CacheKeyType name), the target's id and nickname.
 */
public class ReportActivityIntent implements Serializable {
    private final String reportTo;
    private final String targetId;
    private final String targetNickname;

    public ReportActivityIntent(String reportTo, String targetId, String targetNickname) {
        this.reportTo = reportTo;
        this.targetId = targetId;
        this.targetNickname = targetNickname;
    }

    public String getReportTo() {
        return reportTo;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetNickname() {
        return targetNickname;
    }
}
