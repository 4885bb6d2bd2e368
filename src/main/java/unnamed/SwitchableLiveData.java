/*
 * Keeps at most one LiveData source attached. setSource detaches the previous source and forwards
 * each value of the new one through setValue, while getValue reads directly from the current
 * source.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.MediatorLiveData;
import android.os.Build;

import androidx.lifecycle.LiveData;

/**
 * {@link MediatorLiveData} whose value follows a single, switchable {@link LiveData} source.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class SwitchableLiveData<T> extends MediatorLiveData<T> {
    private LiveData<T> mLiveDataSource;


    @Override
    public T getValue() {
        // Returns null until a source is set, and after that the source's current value, even
        // before any value has been forwarded.
        return mLiveDataSource == null ? null : mLiveDataSource.getValue();
    }

    /**
     * Switch the {@link LiveData} sources
     */
    public void setSource(@NonNull LiveData<T> liveData) {
        // Detaching first stops the old source from pushing values after the switch.
        if (mLiveDataSource != null) {
            super.removeSource(mLiveDataSource);
        }
        mLiveDataSource = liveData;
        // The lambda parameter is the value the source emits, not the field of the same name.
        super.addSource(liveData, mLiveDataSource -> setValue(mLiveDataSource));
    }
}
