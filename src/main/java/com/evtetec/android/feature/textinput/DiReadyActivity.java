package com.evtetec.android.feature.textinput;

import android.os.Bundle;

import com.evtetec.android.feature.syi.di.Syi2Di;

import unnamed.ParameterCount;
import androidx.annotation.Nullable;

/**
 * Finishes the activity when DI has not been initialized; otherwise hands onCreate on to
 * {@link #onCreateWithDiReady(Bundle)}.
 */
@ParameterCount(parameters = 1)
public abstract class DiReadyActivity extends OkButtonScreen {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first on both paths, as Android requires even when the activity
        // finishes at once.
        super.onCreate(savedInstanceState);
        if (Syi2Di.INSTANCE.isInitialized()) {
            onCreateWithDiReady(savedInstanceState);   
        } else {
            // Without DI the subclass body never runs, so subclasses can rely on it.
            this.finish();
        }
    }

    /**
     * onCreate but we can assume DI has been initialized.
     */
    public abstract void onCreateWithDiReady(@Nullable Bundle savedInstanceState);

}
