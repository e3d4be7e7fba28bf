// Stand-in for MoEngage's real-time-trigger sync job (com.moengage.rtt.internal.RttSyncJob), which no
// registry here serves: there is no server to sync with, so each job ends at once.
package com.moengage.rtt.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class RttSyncJob extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
