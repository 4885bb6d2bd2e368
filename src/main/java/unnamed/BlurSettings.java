/*
 * Holds one animatable float value for blurriness and exposes it through a getter.
 */
package unnamed;

public class BlurSettings {

    public BlurSettings(AnimatableFloatValue blurriness) {
        this.blurriness = blurriness;
    }

    public AnimatableFloatValue getBlurriness() {
        return blurriness;
    }

    final AnimatableFloatValue blurriness;

}
