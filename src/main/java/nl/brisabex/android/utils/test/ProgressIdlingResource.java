/*
 * Counts pending operations for Espresso. Increment and decrement adjust an atomic counter,
 * isIdleNow reports idle only at zero, and the registered callback is told when a decrement brings
 * the count to zero.
 */
package nl.brisabex.android.utils.test;

import androidx.annotation.NonNull;
import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An IdlingResource that allows the number of 'concurrent' requests to be
 * tracked and reported to Espresso
 */
public class ProgressIdlingResource implements IdlingResource {

    private final AtomicInteger counter = new AtomicInteger(0);
    private final String resourceName;
    /**
     * volatile so a callback registered on one thread is seen by whichever thread calls decrement.
     */
    private volatile ResourceCallback resourceCallback;

    public ProgressIdlingResource(@NonNull String resourceName){
        this.resourceName = resourceName;
    }

    public void decrement(){
        // Only a decrement that lands exactly on 0 fires the callback. An unmatched decrement
        // takes the count to -1, where isIdleNow reports busy until an increment brings it back.
        if (counter.decrementAndGet() == 0 && resourceCallback != null) {
            resourceCallback.onTransitionToIdle();
        }
    }

    public void increment(){
        counter.getAndIncrement();
    }

    @Override
    public String getName() {
        return this.resourceName;
    }

    @Override
    public boolean isIdleNow() {
        return counter.get() == 0;
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback resourceCallback) {
        this.resourceCallback = resourceCallback;
    }
}
