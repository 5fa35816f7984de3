/*
 * Answers the job scheduler: each started job is reported as still running, and each stopped job
 * asks to be rescheduled.
 */
package com.soltelor.dapeng.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class DaPengJobService extends JobService {

	public DaPengJobService() {
	}

	@Override
	public boolean onStartJob(JobParameters params) {
		return true;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		return true;
	}
}
