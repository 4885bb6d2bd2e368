package com.gemius.sdk.internal.utils.concurrent;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the audience-measurement SDK's thread factory (the SDK's senders are vendored in
 * src/main/java, this class is not): threads of the given factory, named after their task.
 */
public class NamedThreadFactory implements ThreadFactory {

    private final String name;
    private final ThreadFactory factory;

    public NamedThreadFactory(String name, ThreadFactory factory) {
        this.name = name;
        this.factory = factory;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = factory.newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
