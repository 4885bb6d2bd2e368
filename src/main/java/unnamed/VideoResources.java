package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class VideoResources {

    private VideoResources() {
    }

    public static final class id {
        public static final int videoBackground = nl.brisabex.android.R.id.videoBackground;
        public static final int videoLoading = nl.brisabex.android.R.id.videoLoading;
        public static final int videoPlay = nl.brisabex.android.R.id.videoPlay;
        public static final int videoStop = nl.brisabex.android.R.id.videoStop;
        public static final int videoView = nl.brisabex.android.R.id.videoView;
    }

    public static final class layout {
        public static final int video_layout = nl.brisabex.android.R.layout.video_layout;
    }
}
