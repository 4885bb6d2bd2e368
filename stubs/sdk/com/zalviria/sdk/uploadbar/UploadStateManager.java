package com.zalviria.sdk.uploadbar;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): holds
 * the upload screen's state, shows it on the bound view, and answers the view's buttons (retry goes
 * back to uploading, abort to the abort screen, dismiss closes the screen).
 */
public class UploadStateManager {
    public enum UploadState {
        UPLOADING,
        ERROR,
        SUCCESS,
        ABORT,
        LOST_DATA
    }

    private UploadState state;
    private UploadBarView view;
    private UploadBarSettings settings;

    private final UploadBarController controller = new UploadBarController() {
        @Override
        public void retry() {
            setState(UploadState.UPLOADING);
        }

        @Override
        public void abort() {
            setState(UploadState.ABORT);
        }

        @Override
        public void dismiss() {
            Context context = view != null ? view.getContext() : null;
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

        @Override
        public void onDismissed() {
            view = null;
        }
    };

    public UploadState getState() {
        return state;
    }

    public void setState(UploadState state) {
        this.state = state;
        if (view != null && state != null) {
            view.setState(state);
        }
    }

    public UploadBarController getController() {
        return controller;
    }

    public void setView(UploadBarView view) {
        this.view = view;
    }

    public void attachSettings(UploadBarSettings settings) {
        this.settings = settings;
    }
}
