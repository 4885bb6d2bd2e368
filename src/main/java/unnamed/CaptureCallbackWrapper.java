/*
 * Wraps a camera2 CameraCaptureSession.CaptureCallback as a CameraCaptureCallback; instances come
 * only from create, and getCaptureCallback hands back the wrapped callback unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A CaptureCallback wrapper
 *
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CaptureCallbackWrapper extends CameraCaptureCallback {

    private final CameraCaptureSession.CaptureCallback mCaptureCallback;

    /**
     * Private so that create is the only way to build one; a null callback throws
     * NullPointerException here, which is why getCaptureCallback can promise a non-null result.
     */
    private CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        mCaptureCallback = captureCallback;
    }

    /**
     * Create a new CaptureCallbackWrapper.
     **/
    public static CaptureCallbackWrapper create(CameraCaptureSession.CaptureCallback captureCallback) {
        return new CaptureCallbackWrapper(captureCallback);
    }

    @NonNull
    public CameraCaptureSession.CaptureCallback getCaptureCallback() {
        return mCaptureCallback;
    }
}
