/*
 * Keyframe animation of Lottie text documents. Values are never blended: getValue keeps the start
 * document and switches to the end one only at progress 1, unless a value callback supplies the
 * value. setStringValueCallback adapts a callback over plain strings into a DocumentData callback
 * that replaces only the text and keeps the current keyframe's other style fields.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {
    public TextKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> frame, float progress) {
        if (valueCallback != null) {
            return valueCallback.getValueInternal(
                frame.startFrame,
                frame.endFrame != null ? frame.endFrame : Float.MAX_VALUE,
                frame.startValue, frame.endValue != null ? frame.endValue : frame.startValue,
                progress, getInterpolatedCurrentKeyframeProgress(), getProgress()
            );
        }
        if (progress == 1 && frame.endValue != null) {
            return frame.endValue;
        }
        return frame.startValue;
    }

    public void setStringValueCallback(final LottieValueCallback<String> stringValueCallback) {
        // Both objects are created once per call and reused on every frame. Each returned document
        // is therefore the same instance, overwritten at the next frame.
        final LottieFrameInfo<String> tempFrameInfo = new LottieFrameInfo<>();
        final DocumentData reusableDocumentData = new DocumentData();

        super.setValueCallback(
            new LottieValueCallback<DocumentData>() {
                @Override
                public DocumentData getValue(LottieFrameInfo<DocumentData> frameInfo) {
                    tempFrameInfo.set(frameInfo.getStartFrame(), frameInfo.getEndFrame(),
                        frameInfo.getStartValue().text, frameInfo.getEndValue().text,
                        frameInfo.getLinearKeyframeProgress(),
                        frameInfo.getInterpolatedKeyframeProgress(),
                        frameInfo.getOverallProgress());
                    String newText = stringValueCallback.getValue(tempFrameInfo);
                    // Style comes from the end document only when interpolated progress is exactly
                    // 1, which matches getValue. At 0.5 the start document's font, size and colors
                    // are kept.
                    DocumentData d =
                        frameInfo.getInterpolatedKeyframeProgress() == 1f
                            ? frameInfo.getEndValue()
                            : frameInfo.getStartValue();
                    reusableDocumentData.set(
                        newText,
                        d.fontName,
                        d.size,
                        d.justification,
                        d.tracking,
                        d.lineHeight,
                        d.baselineShift,
                        d.color,
                        d.strokeColor,
                        d.strokeWidth,
                        d.strokeOverFill,
                        d.boxPosition,
                        d.boxSize);
                    return reusableDocumentData;
                }
            });
    }
}
