package nl.brisabex.android;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.JobIntentService;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubBackend;

/**
 * What a run needs before the Application starts: the stand-in back end, and the app's own settings
 * (environment LOCAL, localIpAddress) pointing at it. Used with {@code @LazyApplication(ON)}, so the
 * Application reads these settings in its onCreate.
 */
final class AppRun {
    private static StubBackend backend;

    private AppRun() {
    }

    /**
     * Starts the back end once per JVM and writes the settings file of this test's data dir, with
     * extra string settings given as name, value pairs (e.g. a logged-in user's id and token).
     */
    static StubBackend prepare(String... settings) throws IOException, ReflectiveOperationException {
        if (backend == null) {
            backend = StubBackend.start();
        }
        // Android's runtime installs a default handler for uncaught exceptions; without one, Crashlytics'
        // handler ends the JVM. Under Robolectric, Firebase Sessions' service binding hands its client a
        // null binder, which throws on a background thread.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        }
        // JobIntentService keeps each service's enqueuer, with the scheduler of the first application, in a
        // static map; every test has a new application.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        // A new process: the home screen's first-launch work (badge counts) runs again.
        Field initialStartup = unnamed.HomeActivityBase.class.getDeclaredField("initialStartup");
        initialStartup.setAccessible(true);
        initialStartup.set(null, true);
        // ... and reads the stored labs config into its A/B test controller again.
        Field abba = nl.brisabex.android.MpApplication.class.getDeclaredField("abbaTestController");
        abba.setAccessible(true);
        abba.set(null, null);
        // ... and builds its back-end clients anew, around this application's settings.
        nl.brisabex.android.apis.ApiProvider.setBffApiTestEndpoint(null);
        nl.brisabex.android.apis.ApiProvider.setCapiTestEndPoint(null);
        // ... and loads its features' Koin modules again, each of which a feature loads once per process.
        reloadOnce(com.evtetec.android.feature.themelanding.theme.di.KoinModuleKt.getLoadFeatureModule(),
                com.evtetec.android.feature.themelanding.theme.di.KoinModuleKt.getThemelandingKoinModule());
        reloadOnce(com.evtetec.android.feature.location.di.KoinModuleKt.getLoadFeatureModule(),
                com.evtetec.android.feature.location.di.KoinModuleKt.getLocationModule());
        // ... and the survey SDK's facade makes its coordinator anew, around this application.
        Field coordinator = com.zalviria.sdk.facade.ZalviriaSDK.class.getDeclaredField("sCoordinatorInit");
        coordinator.setAccessible(true);
        coordinator.set(null, null);
        // ML Kit keeps its context in a static, which its content provider sets once per process.
        for (Field field : com.google.mlkit.common.sdkinternal.MlKitContext.class.getDeclaredFields()) {
            if (field.getType() == com.google.mlkit.common.sdkinternal.MlKitContext.class) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        // Datadog syncs its clock with NTP servers of the internet, which no setting points elsewhere; runs
        // here skip that start-up sync through the SDK's own switch for it (its intake is the stand-in's).
        com.datadog.android.core.internal.CoreFeature.Companion.setDisableKronosBackgroundSync$dd_sdk_android_core_release(true);
        // Android's VM name: Retrofit then hands its callbacks to the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // Android's runtime always sets the default HTTP agent; the JVM under Robolectric does not.
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
        Path prefs = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("nl.brisabex.android-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        StringBuilder extra = new StringBuilder();
        for (int i = 0; i + 1 < settings.length; i += 2) {
            extra.append("<string name=\"").append(settings[i]).append("\">").append(settings[i + 1]).append("</string>");
        }
        Files.writeString(prefs.resolve("settings.xml"),
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map>"
                        + "<string name=\"environment\">5</string>"
                        + "<string name=\"localIpAddress\">" + backend.localIpAddress() + "</string>"
                        + extra + "</map>");
        // Crash reporting's collection switched off through Firebase's own setting, as a user's opt-out
        // would: Crashlytics then fetches no settings from its servers off this machine.
        Files.writeString(prefs.resolve("com.google.firebase.crashlytics.xml"),
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map>"
                        + "<boolean name=\"firebase_crashlytics_collection_enabled\" value=\"false\" /></map>");
        return backend;
    }

    /** Gives a feature's module loader the once-only load of a new process. */
    private static void reloadOnce(com.evtetec.android.core.base.utils.LazyModuleLoader loader, org.koin.core.module.Module module)
            throws ReflectiveOperationException {
        Field load = com.evtetec.android.core.base.utils.LazyModuleLoader.class.getDeclaredField("loadFeatureModule$delegate");
        load.setAccessible(true);
        load.set(loader, load.get(com.evtetec.android.core.base.utils.LazyModuleLoader.Companion.forModule(module)));
    }

    /**
     * Plays the job scheduler, as the system runs jobs: each pending job's service is created and bound, and its engine
     * is started with the job's parameters, whose work queue hands out the work items enqueued for the job (a
     * JobIntentService's intents). Returns once the jobs with work items have handled them all (at most ten seconds),
     * giving the others a second to say they are done (WorkManager's jobs whose work its own scheduler already runs
     * never do). Robolectric only records scheduled jobs.
     */
    static void runScheduledJobs(Context context) throws Exception {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        JobWorkShadow shadow = org.robolectric.shadow.api.Shadow.extract(scheduler);
        java.util.List<org.robolectric.android.controller.ServiceController<? extends Service>> services = new ArrayList<>();
        java.util.List<java.util.concurrent.atomic.AtomicBoolean> waitFor = new ArrayList<>();
        java.util.List<java.util.concurrent.atomic.AtomicBoolean> others = new ArrayList<>();
        for (JobInfo job : new ArrayList<>(scheduler.getAllPendingJobs())) {
            scheduler.cancel(job.getId());
            java.util.List<android.app.job.JobWorkItem> items = shadow.work.remove(job.getId());
            java.util.Queue<android.app.job.JobWorkItem> work = new java.util.concurrent.ConcurrentLinkedQueue<>(
                    items == null ? new ArrayList<>() : items);
            java.util.concurrent.atomic.AtomicBoolean finished = new java.util.concurrent.atomic.AtomicBoolean();
            (items == null ? others : waitFor).add(finished);
            Class<?> callbackType = Class.forName("android.app.job.IJobCallback");
            android.os.Binder callback = new android.os.Binder();
            callback.attachInterface((android.os.IInterface) java.lang.reflect.Proxy.newProxyInstance(
                    callbackType.getClassLoader(), new Class<?>[] {callbackType}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "asBinder":
                                return callback;
                            case "dequeueWork":
                                android.app.job.JobWorkItem item = work.poll();
                                finished.compareAndSet(false, item == null);
                                return item;
                            case "completeWork":
                                return true;
                            case "jobFinished":
                                finished.set(true);
                                return null;
                            case "acknowledgeStartMessage":
                                finished.compareAndSet(false, !(Boolean) args[1]);
                                return null;
                            default:
                                Class<?> result = method.getReturnType();
                                return result == boolean.class ? Boolean.FALSE : result == int.class ? Integer.valueOf(0)
                                        : result == long.class ? Long.valueOf(0) : null;
                        }
                    }), "android.app.job.IJobCallback");
            // The platform's parameters: the callback, the job's id (the first int) and extras; nothing else set.
            java.lang.reflect.Constructor<?> constructor = java.util.Arrays.stream(android.app.job.JobParameters.class.getDeclaredConstructors())
                    .filter(each -> each.getParameterCount() > 0 && each.getParameterTypes()[0] == android.os.IBinder.class)
                    .findFirst().orElseThrow();
            Object[] values = new Object[constructor.getParameterCount()];
            boolean idSet = false;
            for (int i = 0; i < values.length; i++) {
                Class<?> type = constructor.getParameterTypes()[i];
                if (type == android.os.IBinder.class) {
                    values[i] = callback;
                } else if (type == int.class) {
                    values[i] = idSet ? 0 : job.getId();
                    idSet = true;
                } else if (type == boolean.class) {
                    values[i] = false;
                } else if (type == long.class) {
                    values[i] = 0L;
                } else if (type == android.os.PersistableBundle.class) {
                    values[i] = job.getExtras();
                } else if (type == android.os.Bundle.class) {
                    values[i] = job.getTransientExtras();
                }
            }
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
            org.robolectric.android.controller.ServiceController<? extends Service> service = Robolectric.buildService(type).create();
            services.add(service);
            android.os.IBinder engine = service.get().onBind(new Intent());
            Class.forName("android.app.job.IJobService").getMethod("startJob", android.app.job.JobParameters.class)
                    .invoke(engine, constructor.newInstance(values));
        }
        for (int i = 0; i < 500 && (waitFor.stream().anyMatch(done -> !done.get())
                || i < 50 && others.stream().anyMatch(done -> !done.get())); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        services.forEach(service -> service.destroy());
    }

    /**
     * Plays FCM's registration: the device's Firebase keeps the token it was issued in its instance-id
     * store, where FirebaseInstanceId.getToken() reads it. Call after the Application has started.
     */
    static void issueFcmToken(Context context, String token) throws ReflectiveOperationException {
        com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
        com.google.firebase.iid.FirebaseInstanceId instanceId = com.google.firebase.iid.FirebaseInstanceId.getInstance(app);
        Field storeField = com.google.firebase.iid.FirebaseInstanceId.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(null);
        Method subtype = com.google.firebase.iid.FirebaseInstanceId.class.getDeclaredMethod("getSubtype");
        subtype.setAccessible(true);
        Method save = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        save.invoke(store, subtype.invoke(instanceId), com.google.firebase.iid.Metadata.getDefaultSenderId(app), "*", token,
                new com.google.firebase.iid.Metadata(context).getAppVersionCode());
    }
}
