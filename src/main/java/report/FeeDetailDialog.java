package report;

/**
 * Crash-report process details (despite the name): the process name, its pid and importance, and
 * whether it is the app's default process.
 */
public final class FeeDetailDialog {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public FeeDetailDialog(String processName, Integer pid, Integer importance, Boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", defaultProcess=" + defaultProcess + "}";
    }
}
