/*
 * Fills a session config builder: it copies callbacks and implementation options from the default
 * session config of the second argument, when one exists, and then adds options read from a
 * CaptureConfigOptions built on that same argument. The template type flows the same way, starting
 * from a default, possibly replaced by the copied config, and finally passed through the wrapper.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;

@ApiLevelRequirement(21)
public final class SessionConfigUnpacker implements SessionConfig.d {

    /**
     * Has no fields, so this one shared instance serves every caller.
     */
    static final SessionConfigUnpacker INSTANCE = new SessionConfigUnpacker();

    @Override
    @OptIn(markerClass = ExperimentalCamera2Interop.class)
    public void unpack(@NonNull Size size, @NonNull androidx.camera.core.impl.y<?> cameraInfoInternal, @NonNull SessionConfig.b sessionConfigBuilder) {
        // With a null default, the copy block below is skipped, the template type comes from an
        // empty default session config, and the options start as an empty bundle.
        SessionConfig sessionConfig = cameraInfoInternal.getDefaultSessionConfig(null);
        Config emptyBundle = androidx.camera.core.impl.t.emptyBundle();
        int templateType = SessionConfig.defaultEmptySessionConfig().getTemplateType();
        if (sessionConfig != null) {
            templateType = sessionConfig.getTemplateType();
            sessionConfigBuilder.addAllDeviceStateCallbacks(sessionConfig.getDeviceStateCallbacks());
            sessionConfigBuilder.addAllSessionStateCallbacks(sessionConfig.getSessionStateCallbacks());
            sessionConfigBuilder.addAllRepeatingCameraCaptureCallbacks(sessionConfig.getRepeatingCameraCaptureCallbacks());
            emptyBundle = sessionConfig.getImplementationOptions();
        }
        // Set, not added, so this replaces any implementation options already on the builder
        // before the additions at the end.
        sessionConfigBuilder.setImplementationOptions(emptyBundle);
        // HDRnet setup runs only when the argument is also of type u, and it uses the requested
        // size.
        if (cameraInfoInternal instanceof androidx.camera.core.impl.u) {
            CameraHdrSupport.setHDRnet(size, sessionConfigBuilder);
        }
        CaptureConfigOptions captureConfigOptions = new CaptureConfigOptions(cameraInfoInternal);
        // templateType, from the default config or the empty one, is passed to the wrapper as its
        // fallback value.
        sessionConfigBuilder.setTemplateType(captureConfigOptions.getCaptureRequestTemplate(templateType));
        // The no-op and empty objects passed to these getters serve as their default arguments.
        sessionConfigBuilder.addDeviceStateCallback(captureConfigOptions.getDeviceStateCallback(DeviceStateCallbacks.createNoOpCallback()));
        sessionConfigBuilder.addSessionStateCallback(captureConfigOptions.getSessionStateCallback(SessionStateCallbacks.createNoOpCallback()));
        sessionConfigBuilder.addCameraCaptureCallback(CaptureCallbackWrapper.create(captureConfigOptions.getSessionCaptureCallback(CaptureCallbacks.createNoOpCallback())));
        // A fresh option bundle collects the event callback, the physical camera id and the stream
        // use case; null and -1 are the default arguments passed for the last two.
        androidx.camera.core.impl.s create = androidx.camera.core.impl.s.create();
        create.insertOption(CaptureConfigOptions.CAMERA_EVENT_CALLBACK_OPTION, captureConfigOptions.getCameraEventCallback(CameraEventCallbacks.createEmptyCallback()));
        create.insertOption(CaptureConfigOptions.SESSION_PHYSICAL_CAMERA_ID_OPTION, captureConfigOptions.getPhysicalCameraId(null));
        create.insertOption(CaptureConfigOptions.STREAM_USE_CASE_OPTION, Long.valueOf(captureConfigOptions.getStreamUseCase(-1L)));
        // These are added after the setImplementationOptions call above, so they extend the copied
        // options instead of being overwritten by them.
        sessionConfigBuilder.addImplementationOptions(create);
        sessionConfigBuilder.addImplementationOptions(captureConfigOptions.getCaptureRequestOptions());
    }
}
