package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * A {@link MediaFormatSpec} that also carries a compatible audio profile.
 */
@AutoValue
@RequiresApi(21)
public abstract class AudioProfileFormat extends MediaFormatSpec {
  /**
   * Null when no compatible profile was set.
   */
  @Nullable
  public abstract ProfileList.Builder getCompatibleAudioProfile();

  /**
   * A {@link MediaFormatSpec.Builder} for {@link AudioProfileFormat}.
   */
  @AutoValue.Builder
  public abstract static class Builder extends MediaFormatSpec.Builder<Builder> {
    /**
     * Sets the compatible audio profile.
     *
     * @param value The compatible audio profile, or null.
     * @return This builder.
     */
    @NonNull
    public abstract Builder setCompatibleAudioProfile(@Nullable ProfileList.Builder value);

    /**
     * Returns a new {@link AudioProfileFormat}.
     */
    @Override
    @NonNull
    public abstract AudioProfileFormat build();
  }

  /**
   * Returns a {@link Builder} for the given MIME type, with the profile set to -1.
   */
  @NonNull
  public static Builder builder(@NonNull String mimeType) {
    Builder builder = new AudioProfileFormatImpl.Builder();
    // The MIME type and profile are preset, and a later setProfile on the returned builder
    // replaces -1.
    return builder.setMimeType(mimeType).setProfile(-1);
  }
}
