/*
 * Groups fixed names for image-labeling AutoML models: the labels text file, the JSON manifest,
 * the model type string and the TensorFlow Lite model file.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import androidx.annotation.NonNull;

@KeepForSdk
public class AutoMlModelConstants {
    @NonNull
    @KeepForSdk
    public static final String AUTOML_IMAGE_LABELING_LABELS_FILE_NAME = "labels.txt";
    @NonNull
    @KeepForSdk
    public static final String AUTOML_IMAGE_LABELING_MANIFEST_JSON_FILE_NAME = "manifest.json";
    @NonNull
    @KeepForSdk
    public static final String AUTOML_IMAGE_LABELING_MODEL_TYPE = "IMAGE_LABELING";
    @NonNull
    @KeepForSdk
    public static final String MODEL_FILE_NAME = "model.tflite";

    /**
     * The private constructor keeps the class a holder of constants that is never instantiated.
     */
    private AutoMlModelConstants() {
    }
}
