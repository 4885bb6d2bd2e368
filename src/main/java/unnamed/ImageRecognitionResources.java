package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ImageRecognitionResources {

    private ImageRecognitionResources() {
    }

    public static final class IdResources {
        public static final int animationHolder = nl.brisabex.android.R.id.animationHolder;
        public static final int image = nl.brisabex.android.R.id.image;
        public static final int text = nl.brisabex.android.R.id.text;
    }

    public static final class LayoutResources {
        public static final int image_recognition_animation_widget = nl.brisabex.android.R.layout.image_recognition_animation_widget;
    }
}
