/*
 * Holds one process-wide ProgressIdlingResource named GLOBAL. App code calls increment when
 * background work starts and decrement when it ends, and tests register getIdlingResource with
 * Espresso.
 */
package nl.brisabex.android.utils.test;

import androidx.test.espresso.IdlingResource;

/**
 * Contains a static reference to {@link ProgressIdlingResource}.
 */
public class EspressoIdlingResource {

    private static final String RESOURCE = "GLOBAL";

    private static ProgressIdlingResource countingIdlingResource =
            new ProgressIdlingResource(RESOURCE);

    public static void decrement() {
        countingIdlingResource.decrement();
    }

    public static IdlingResource getIdlingResource() {
        return countingIdlingResource;
    }

    public static void increment() {
        countingIdlingResource.increment();
    }
}
