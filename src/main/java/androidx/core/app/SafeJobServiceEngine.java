package androidx.core.app;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

/**
 * The JobScheduler engine that MpBaseJobService runs on: it hands out and completes the job's work
 * items as JobIntentService's own engine does, but a SecurityException from the platform's work
 * queue (thrown once the job's parameters are no longer valid) ends the work instead of the process.
 * In androidx.core.app to reach JobIntentService's package-private engine members.
 */
@RequiresApi(26)
final class SafeJobServiceEngine extends JobServiceEngine implements JobIntentService.CompatJobEngine {

    private final JobIntentService service;
    private final Object lock = new Object();
    private JobParameters params;

    SafeJobServiceEngine(JobIntentService service) {
        super(service);
        this.service = service;
    }

    @Override
    public IBinder compatGetBinder() {
        return getBinder();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.params = params;
        service.ensureProcessorRunningLocked(false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        boolean result = service.doStopCurrentWork();
        synchronized (lock) {
            this.params = null;
        }
        return result;
    }

    @Override
    public JobIntentService.GenericWorkItem dequeueWork() {
        final JobWorkItem work;
        synchronized (lock) {
            if (params == null) {
                return null;
            }
            try {
                work = params.dequeueWork();
            } catch (SecurityException e) {
                return null;
            }
        }
        if (work == null) {
            return null;
        }
        work.getIntent().setExtrasClassLoader(service.getClassLoader());
        return new JobIntentService.GenericWorkItem() {
            @Override
            public Intent getIntent() {
                return work.getIntent();
            }

            @Override
            public void complete() {
                synchronized (lock) {
                    if (params != null) {
                        try {
                            params.completeWork(work);
                        } catch (SecurityException | IllegalArgumentException e) {
                            // The job is gone or the item was already completed: nothing is left to report.
                        }
                    }
                }
            }
        };
    }
}
