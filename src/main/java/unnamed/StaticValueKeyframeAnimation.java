/*
 * Keyframe animation with no keyframes whose value always comes from its value callback. The
 * callback receives the fixed valueCallbackValue as both start and end value, and the current
 * progress for all three progress arguments. setProgress only stores progress, and listeners are
 * notified only while a callback is set.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Collections;

public class StaticValueKeyframeAnimation<K, A> extends KeyframeAnimation<K, A> {
  private final A valueCallbackValue;

  public StaticValueKeyframeAnimation(ValueCallback<A> valueCallback) {
    this(valueCallback, null);
  }

  public StaticValueKeyframeAnimation(ValueCallback<A> valueCallback, @Nullable A valueCallbackValue) {
    // The empty keyframe list means all values come from the callback rather than from
    // interpolated keyframes.
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(valueCallback);
    this.valueCallbackValue = valueCallbackValue;
  }

  @Override
  public void notifyListeners() {
    if (valueCallback != null) {
      super.notifyListeners();
    }
  }

  @Override
  public float getEndProgress() {
    // The end is fixed at 1, so progress is taken over the range 0 to 1.
    return 1f;
  }

  @Override
  public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override
  public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }

  @Override
  public A getValue() {
    // Both frame arguments are 0, and start and end receive the same stored value, so the callback
    // alone decides the result at each progress.
    return valueCallback.getValueInternal(0, 0, valueCallbackValue, valueCallbackValue,
        getProgress(), getProgress(), getProgress());
  }
}
