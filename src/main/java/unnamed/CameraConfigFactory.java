/*
 * Builds the default use-case Config for a camera capture type by filling a new option bundle on
 * every call. It holds a default session config and capture config, whose template types
 * ConfigTemplates picks from the capture type and the extra int, plus the unpacker objects to
 * store with them. Display facts from the DisplayInfoManager fetched at construction cap the
 * preview resolution and set the target rotation. Video capture and stream sharing also get ZSL
 * disabled, and the finished bundle is returned as an OptionsBundle.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Used to customize the {@link Config} for the corresponding {@link
 * UseCaseConfigFactory.CaptureType}.
 */
@RequiresApi(21)
public final class CameraConfigFactory implements UseCaseConfigFactory {
    /**
     * Fetched once from the context passed to the constructor and read on every getConfig call.
     */
    final DisplayInfoManager mDisplayInfoManager;

    public CameraConfigFactory(@NonNull Context context) {
        mDisplayInfoManager = DisplayInfoManager.getInstance(context);
    }

    @Override
    @NonNull
    public Config getConfig(@NonNull CaptureType captureType, int i) {
        MutableOptionsBundle mutableOptionsBundle = MutableOptionsBundle.create();
        SessionConfig.Builder sessionBuilder = new SessionConfig.Builder();
        // The int is passed unchanged to ConfigTemplates, so the same capture type can get
        // different templates.
        sessionBuilder.setTemplateType(
                ConfigTemplates.getSessionConfigTemplateType(captureType, i));
        mutableOptionsBundle.insertOption(
                UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG,
                sessionBuilder.build());

        mutableOptionsBundle.insertOption(
                UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER,
                SessionConfigUnpacker.INSTANCE);

        CaptureConfig.Builder captureBuilder = new CaptureConfig.Builder();
        captureBuilder.setTemplateType(
                ConfigTemplates.getCaptureConfigTemplateType(captureType, i));
        mutableOptionsBundle.insertOption(
                UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG,
                captureBuilder.build());
        // Only IMAGE_CAPTURE gets ImageCaptureUnpacker; every other capture type shares
        // DefaultCaptureUnpacker.
        mutableOptionsBundle.insertOption(
                UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER,
                captureType == CaptureType.IMAGE_CAPTURE
                        ? ImageCaptureUnpacker.INSTANCE : DefaultCaptureUnpacker.INSTANCE);

        if (captureType == CaptureType.PREVIEW) {
            // Preview is capped at the display's preview size.
            Size previewSize = mDisplayInfoManager.getPreviewSize();
            mutableOptionsBundle.insertOption(
                    ImageOutputConfig.OPTION_MAX_RESOLUTION, previewSize);
        }

        // The rotation of the display returned by getMaxSizeDisplay(true) becomes the target
        // rotation for every capture type, not just preview.
        int maxSize = mDisplayInfoManager.getMaxSizeDisplay(true).getRotation();
        mutableOptionsBundle.insertOption(
                ImageOutputConfig.OPTION_TARGET_ROTATION,
                maxSize);

        // Disable ZSL for VideoCapture and StreamSharing.
        if (captureType == CaptureType.VIDEO_CAPTURE
                || captureType == CaptureType.STREAM_SHARING) {
            mutableOptionsBundle.insertOption(
                    UseCaseConfig.OPTION_ZSL_DISABLED, true);
        }

        return OptionsBundle.from(mutableOptionsBundle);
    }
}
