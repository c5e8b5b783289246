// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService extends android.app.job.JobService {
    public static int s;
    public JobInfoSchedulerService() { }
    /**
     * Does no work and returns false, where the library starts an upload and returns true.
     */
    @Override public boolean onStartJob(android.app.job.JobParameters params) { return false; }
    @Override public boolean onStopJob(android.app.job.JobParameters params) { return false; }
}
