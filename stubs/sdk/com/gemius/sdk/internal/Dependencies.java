package com.gemius.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.utils.resolver.Resolver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the audience-measurement SDK's core collaborators (the SDK's audience part is
 * vendored in src/main/java, this class is not), built once by init(): the app context, Gson (a
 * queued event is stored with its class), the HTTP client, the user agent and device id, and the
 * executors.
 */
public final class Dependencies {

    private static final String PREFERENCES = "gemius_sdk";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_EVENT_CLASS = "eventClass";

    private static volatile Dependencies instance;

    private final Context appContext;
    private final Gson gson;
    private final HTTPClient httpClient = new HTTPClient();
    private final ErrorReporter errorReporter = new ErrorReporter();
    private final ThreadFactory threadFactory = Executors.defaultThreadFactory();
    private final ExecutorService commonExecutor = Executors.newSingleThreadExecutor(threadFactory);
    private final Executor mainThreadExecutor;

    private Dependencies(Context appContext) {
        this.appContext = appContext;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainThreadExecutor = mainHandler::post;
        gson = new GsonBuilder()
            .registerTypeAdapter(BaseEvent.class, (JsonSerializer<BaseEvent>) (event, type, context) -> {
                JsonObject json = context.serialize(event, event.getClass()).getAsJsonObject();
                json.addProperty(KEY_EVENT_CLASS, event.getClass().getName());
                return json;
            })
            .registerTypeAdapter(BaseEvent.class, (JsonDeserializer<BaseEvent>) (json, type, context) -> {
                try {
                    Class<?> eventClass = Class.forName(json.getAsJsonObject().get(KEY_EVENT_CLASS).getAsString());
                    return context.deserialize(json, eventClass);
                } catch (ClassNotFoundException | RuntimeException e) {
                    throw new JsonParseException(e);
                }
            })
            .create();
    }

    public static synchronized Dependencies init(Context context) {
        if (instance == null) {
            instance = new Dependencies(context.getApplicationContext());
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static Dependencies get() {
        if (instance == null) {
            throw new IllegalStateException("Dependencies not initialized");
        }
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public Gson getGson() {
        return gson;
    }

    public HTTPClient getHttpClient() {
        return httpClient;
    }

    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    /** The platform's HTTP agent. */
    public Resolver<String> getSystemUserAgentResolver() {
        return () -> System.getProperty("http.agent");
    }

    /** An id made once for this installation and kept in the SDK's preferences. */
    public Resolver<String> getDeviceIdResolver() {
        return () -> {
            SharedPreferences preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            synchronized (Dependencies.class) {
                String id = preferences.getString(KEY_DEVICE_ID, null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    preferences.edit().putString(KEY_DEVICE_ID, id).apply();
                }
                return id;
            }
        };
    }

    /** No app-set id service runs here: the id stays unknown. */
    public Resolver<String> getAppSetIdResolver() {
        return () -> null;
    }

    public Executor getCommonExecutor() {
        return commonExecutor;
    }

    public ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }
}
