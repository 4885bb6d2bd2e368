/*
 * Converts a Lottie layer, with its drawable and composition, into Content; the result may be
 * null.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import androidx.annotation.Nullable;

public interface LottieContentFactory {
    @Nullable
    Content toContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer layer);
}
