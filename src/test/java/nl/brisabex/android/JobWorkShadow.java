package nl.brisabex.android;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Robolectric's job scheduler, which also keeps the work items enqueued for each job (it records the job alone),
 * so that AppRun.runScheduledJobs hands them to the job as the system does.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class JobWorkShadow extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    /** Job id → the work items enqueued and not yet handed out. */
    final Map<Integer, List<JobWorkItem>> work = new ConcurrentHashMap<>();

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem item) {
        work.computeIfAbsent(job.getId(), id -> new CopyOnWriteArrayList<>()).add(item);
        return super.enqueue(job, item);
    }
}
