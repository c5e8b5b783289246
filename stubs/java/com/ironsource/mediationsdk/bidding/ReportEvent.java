// Stand-in for the ironSource bidding token result that TokenFetcher hands to its listener (named ReportEvent by
// its caller): one instance's token, or its error, and how long fetching it took.
package com.ironsource.mediationsdk.bidding;

public class ReportEvent {
    private final String instanceName;
    private final String prefix;
    private final String token;
    private final String error;
    private final long duration;

    public ReportEvent(String instanceName, String prefix, String token, String error, long duration) {
        this.instanceName = instanceName;
        this.prefix = prefix;
        this.token = token;
        this.error = error;
        this.duration = duration;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getToken() {
        return token;
    }

    public String getError() {
        return error;
    }

    public long getDuration() {
        return duration;
    }
}
