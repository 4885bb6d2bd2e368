/*
 * Interpolates float arrays element by element for animations, using start + fraction × (end −
 * start). For example, fraction 0.25 from 0 to 8 gives 2.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    private float[] mArray;

    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        // Reuses the supplied array when present, otherwise allocates a new one per call
        float[] array = this.mArray;
        if (array == null) {
            array = new float[startValue.length];
        }
        for (int i = 0; i < array.length; i++) {
            float f = startValue[i];
            array[i] = f + fraction * (endValue[i] - f);
        }
        return array;
    }

    public FloatArrayEvaluator(float [] array) {
        this.mArray = array;
    }
}
