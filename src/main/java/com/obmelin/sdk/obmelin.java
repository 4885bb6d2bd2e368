/*
 * Static entry point and shared state. configure stores the user id and secret key. The start
 * overloads validate settings, wrap the activity window's callback with InputTrackingCallback and
 * launch a thread running CloudSendTask; with interval -1 they instead ask any running sender to
 * stop. The volatile stopped and running flags, the stored thread and the timestamp are shared
 * with CloudSendTask, which reads and writes them from its own thread. Helpers supply battery
 * level, request ids, the request hash and a device-kind label.
 */
package com.obmelin.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.view.Window;

import com.obmelin.sdk.error.SDKConfigurationException;

import java.util.Hashtable;


public class obmelin {

    /**
     * Set to ask the sender to exit. The sender clears it once it stops, and a new sender clears
     * it when it takes over.
     */
    private static volatile boolean stopped = false;
    /**
     * True while a sender loop is active; a starting sender uses it to wait for the previous one.
     */
    private static volatile boolean running = false;
	private static String userId;
	private static String secretKey;
	private static long timestamp;
	private static boolean debug = false;
	private static ErrorCallback errorListener;
	private static Thread thread;
	/**
	 * Seconds at the first nextId call; 0 means it is not yet set.
	 */
	private static long sessionStart;
	private static int requestCounter;

	public static long setTimestamp(long timestamp) {

		obmelin.timestamp = timestamp;
		return timestamp;
	}

    public static boolean isStopped() {

        return stopped;
    }


	/**
	 * Needs configure to have set a user id first, else it throws SDKConfigurationException. The
	 * user agent comes from the http.agent system property, and an empty one makes startSdk throw.
	 */
	public static void start(Activity context, String url, String headerName, boolean enableMetrics, int interval, boolean metricsForEmulators) throws IllegalArgumentException, SDKConfigurationException {

		if (userId == null || userId.equals("")) {

			throw new SDKConfigurationException("Please set valid user id. Please call configure() method before.");
		}

		String userAgent = System.getProperty("http.agent");

		startSdk(context, url, headerName, userId, enableMetrics, interval, userAgent);
	}

	public static Thread setThread(Thread thread) {

		obmelin.thread = thread;
		return thread;
	}

	public static boolean setStopped(boolean stopped) {

		obmelin.stopped = stopped;
		return stopped;
	}

	public static boolean isRunning() {

		return running;
	}

	public static boolean setRunning(boolean running) {

		obmelin.running = running;
		return running;
	}

	private static void startSdk(Activity mainActivity, String applicationBackendServiceUrl, String headerName, String userId, boolean enableMetrics, int interval, String userAgent) throws IllegalArgumentException {

		Hashtable<String, String> additionalHeaders = new Hashtable<String, String>();

        // Debug logging is switched before validation, so it takes effect even if a check below
        // throws.
        debug = enableMetrics;

		if (mainActivity == null) {

			throw new IllegalArgumentException("Please set Activity Context to the MainActivity");
		}

		Context context = mainActivity.getApplicationContext();
		ContextInitializer.init(context);

		// The first failing check throws before any window callback or thread is set up.
		if (applicationBackendServiceUrl == null || applicationBackendServiceUrl.equals("")) {

			throw new IllegalArgumentException("Please set valid application backend service URL");
		}

		if (headerName == null || headerName.equals("")) {

			throw new IllegalArgumentException("Please add your SDK key Here");
		}

		if (userAgent == null || userAgent.equals("")) {

			throw new IllegalArgumentException("Please set valid user agent");
		}

		if (secretKey == null || secretKey.equals("")) {

			throw new IllegalArgumentException("Please set valid secret key");
		}

		if (userId == null || userId.equals("")) {

			throw new IllegalArgumentException("Please set valid user id value");
		}

		// Example: 60 is accepted, 5 or 301 throw, and -1 skips the range check and takes the stop
		// branch.
		if (interval != Interval.DISABLE_INTERVAL_VALUE.getValue()) {

			if (interval < Interval.MINIMUM_INTERVAL_VALUE.getValue() || interval > Interval.MAXIMUM_INTERVAL_VALUE.getValue()) {

				throw new IllegalArgumentException(String.format("Specified interval value %d is out of range (%d to %d seconds)", interval, Interval.MINIMUM_INTERVAL_VALUE.getValue(), Interval.MAXIMUM_INTERVAL_VALUE.getValue()));
			}

			Window window = mainActivity.getWindow();

			Window.Callback callback = window.getCallback();

			// Wrapping only once keeps repeated starts from counting each event twice.
			if (!(window.getCallback() instanceof InputTrackingCallback)) {

                window.setCallback(new InputTrackingCallback(callback));
			}

			// Each start spawns a new sender, and its run waits for any previous sender to exit
			// before taking over.
			Thread cloudSendThread = new Thread(new CloudSendTask(interval, context, applicationBackendServiceUrl, headerName, userId, userAgent));
			cloudSendThread.start();
		}
		else {

			// Only the flag is set, with no interrupt, so a sleeping sender exits after its
			// current sleep; running stays true until then.
			stopped = true;
			obmelin.thread = null;
		}
	}


	public static void start(Activity context, String url, String headerName, boolean enableMetrics, int interval, boolean metricsForEmulators, String userAgent) throws IllegalArgumentException, SDKConfigurationException {

		if (userId == null || userId.equals("")) {

			throw new SDKConfigurationException("Please set valid user id. Please call configure() method before.");
		}

		startSdk(context, url, headerName, userId, enableMetrics, interval, userAgent);
	}

	/**
	 * Configures with the given user and key first, so no earlier configure call is needed;
	 * rejected values throw there before startSdk runs.
	 */
	public static void start(Activity context, String url, String secretKey, String headerName, String user, boolean enableMetrics, int interval, boolean metricsForEmulators) throws IllegalArgumentException, SDKConfigurationException {

		Context mainActivity = context.getApplicationContext();

		configure(mainActivity, user, secretKey);

		String userAgent = System.getProperty("http.agent");

		startSdk(context, url, headerName, user, enableMetrics, interval, userAgent);
	}


	public static void start(Activity context, String url, String secretKey, String headerName, String user, boolean enableMetrics, int interval, boolean metricsForEmulators, String userAgent) throws IllegalArgumentException, SDKConfigurationException {

		Context mainActivity = context.getApplicationContext();

		configure(mainActivity, user, secretKey);

		startSdk(context, url, headerName, user, enableMetrics, interval, userAgent);
	}


	public static String JNIMD5(String k, long t) { return NativeHash.md5(k, t); }

	public static double getBatteryLevel(Context context){

		BatteryManager bm = (BatteryManager)context.getSystemService(Context.BATTERY_SERVICE);
		assert bm != null;
		int batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
		// battery capacity is a percentage (0 - 100); it is scaled
		// and rounded to 4 decimal places
		return scaleBatteryLevel(batteryLevel);
	}

	private static double scaleBatteryLevel(int batteryLevel) {
		// Example: capacity 50 gives 50 * 3.14 / 148 * 10000 = 10608.1, which rounds to 10608 and
		// is returned as 1.0608; capacity 100 gives 2.1216.
		double scaledCharge =  batteryLevel * 3.14 / 148 * 10000;
		scaledCharge = Math.round(scaledCharge);
		return scaledCharge/10000;
	}

	public static void addOnErrorListener(ErrorCallback customeListener) {

		// A single listener is kept; a later call replaces it, and stop clears it.
		obmelin.errorListener = customeListener;
	}

	/**
	 * Generate request ids from the session start time and a running counter.
	 */
	public static String nextId()
	{
		// Example: with session start S, successive calls return S/0, S/1 and S/2, because the
		// counter is read and then incremented.
		if (obmelin.sessionStart==0) obmelin.sessionStart = System.currentTimeMillis() / 1000;
		return obmelin.sessionStart+"/"+obmelin.requestCounter++;
	}

	public static void configure(Context context, String user, String key) throws SDKConfigurationException, IllegalArgumentException {

		// Context setup runs before the checks, so it happens even when the key or user is
		// rejected.
		ContextInitializer.init(context.getApplicationContext());

		if (key == null || key.equals("")) {

			throw new IllegalArgumentException("Please set valid secret key");
		}

		if (user == null || user.equals("")) {

			throw new IllegalArgumentException("Please set valid Header value");
		}

		obmelin.secretKey = key;

		obmelin.userId = user;
	}

	public static String getSecretKey() {

		return secretKey;
	}

	public static ErrorCallback getErrorListener() {

		return errorListener;
	}

	public static Thread getThread() {

		return thread;
	}

	public static boolean isDebug() {

		return debug;
	}

	public static String getHash(long timestamp) throws SDKConfigurationException {

		if (obmelin.userId == null || obmelin.userId.equals("")) {

			throw new SDKConfigurationException("Please set valid user id. Please call configure() method before.");
		}

		// Uses the same hash input as the sender's rbzid header, so a caller can reproduce that
		// header for a given timestamp.
		return obmelin.JNIMD5(timestamp + obmelin.userId + obmelin.getSecretKey(), timestamp);
	}

	public static long getTimestamp() {

		return timestamp;
	}

	public static String getDeviceKind() {

        // Checks run in order and the first match returns the first label. BRAND and DEVICE must
        // both start with generic, FINGERPRINT uses prefixes, and the other fields match
        // substrings, all case-sensitive. Only a device that fails every test gets the second
        // label.
        if (Build.BRAND.startsWith(EmulatorSignature.GENERIC.getValue()) && Build.DEVICE.startsWith(EmulatorSignature.GENERIC.getValue())) {
			return "rzhyngbe";
		}
		else if (Build.FINGERPRINT.startsWith(EmulatorSignature.GENERIC.getValue())) {
			return "rzhyngbe";
		}
		else if (Build.FINGERPRINT.startsWith(EmulatorSignature.UNKNOWN.getValue())) {
			return "rzhyngbe";
		}
		else if (Build.HARDWARE.contains(EmulatorSignature.GOLDFISH.getValue())) {
			return "rzhyngbe";
		}
		else if (Build.HARDWARE.contains(EmulatorSignature.RANCHU.getValue())) {		
			return "rzhyngbe";
		}
		else if (Build.MODEL.contains(EmulatorSignature.GOOGLE_SDK.getValue())) {
			return "rzhyngbe";
		}
		else if (Build.MODEL.contains(EmulatorSignature.MODEL_EMULATOR.getValue())) {
			return "rzhyngbe";
		}
		else if (Build.MODEL.contains(EmulatorSignature.SDK_BUILD_86.getValue())) {		
			return "rzhyngbe";
		}
		else if (Build.MANUFACTURER.contains(EmulatorSignature.GENYMOTION.getValue())) {		
			return "rzhyngbe";
		}
		else if (Build.PRODUCT.contains(EmulatorSignature.SDK_GOOGLE.getValue())) {		
			return "rzhyngbe";
		}
		else if (Build.PRODUCT.contains(EmulatorSignature.GOOGLE_SDK.getValue())) {

			return "rzhyngbe";
		}
		else if (Build.PRODUCT.contains(EmulatorSignature.SDK.getValue())) {		
			return "rzhyngbe";
		}
		else if (Build.PRODUCT.contains(EmulatorSignature.SDK_X86.getValue())) {		
			return "rzhyngbe";
		}
		else if (Build.PRODUCT.contains(EmulatorSignature.VBOX.getValue())) {		
			return "rzhyngbe";
		}
		else if (Build.PRODUCT.contains(EmulatorSignature.EMULATOR.getValue())) {		
			return "rzhyngbe";
		}
		else if (Build.PRODUCT.contains(EmulatorSignature.SIMULATOR.getValue())) {		
			return "rzhyngbe";
		}
		else {
			return "ernyqrivpr";
		}
	}

	/** Track any custom (non-standard) event.
	 */ 
	public static void sendEvent(String type) {
		// Counted in the same batch as touch and key events and sent in the next report, keyed by
		// the given type.
		InputTrackingCallback.recordEvent(type);
	}
	public static void stop()
	{
		errorListener = null;
		// Setting the flag before interrupting lets the woken sender see the stop request in its
		// sleep handler and exit.
		stopped = true;
		// wake the sender thread so it can exit
		if (running){
		    thread.interrupt();
        }

	}
}
