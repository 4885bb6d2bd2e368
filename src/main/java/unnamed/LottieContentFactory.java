package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface LottieContentFactory {
    @Nullable2
    Content toContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer layer);
}
