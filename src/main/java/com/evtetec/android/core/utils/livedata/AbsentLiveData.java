package com.evtetec.android.core.utils.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Use this when a live data is never going to get a value other than null.
 */
public class AbsentLiveData extends LiveData {

    private AbsentLiveData() {
        // The LiveData starts with no value, so without this post observers would never fire.
        // postValue sets null later on the main thread.
        postValue(null);
    }

    @NonNull
    public static <T> LiveData<T> create() {
        //noinspection unchecked
        return new AbsentLiveData();
    }
}
