/*
 * Holds the visual media type for a media picker, which defaults to images and videos. Builder
 * collects a type, and build creates a fresh MediaConfig and copies the type in through the
 * internal setter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MediaConfig {
    @NotNull
    private ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

    public static final class Builder {
        @NotNull
        private ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;

        /**
         * The builder starts from the same images-and-videos default as MediaConfig, so building
         * without setMediaType keeps that default.
         */
        public Builder() {
            this.mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
        }

        @NotNull
        public final MediaConfig build() {
            MediaConfig $this$build = new MediaConfig();
            $this$build.setMediaType$activity_release(this.mediaType);
            return $this$build;
        }

        @NotNull
        public final Builder setMediaType(@NotNull ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
            // A null type is rejected here by the Kotlin parameter check, so build never copies a
            // null.
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            return this;
        }
    }

    @NotNull
    public final ActivityResultContracts.PickVisualMedia.VisualMediaType getMediaType() {
        return this.mediaType;
    }

    /**
     * In the shown code only Builder.build calls this; it is how a built config receives its type.
     */
    public final void setMediaType$activity_release(@NotNull ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "<set-?>");
        this.mediaType = mediaType;
    }
}
