// Replacement for the crash reporter's stored report: its session id, its file and the report JSON.
package reports;

import java.io.File;

public final class SessionReport {
    private final String sessionId;
    private final File reportFile;
    private final String report;

    public SessionReport(String sessionId, File reportFile, String report) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
        this.report = report;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }

    public String getReport() {
        return report;
    }
}
