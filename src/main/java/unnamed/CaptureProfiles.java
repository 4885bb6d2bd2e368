package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.Nullable;

/**
 * Holds the supported audio and video encoding profiles of the device to create media recordings.
 *
 * <p>Also includes the default {@link AudioProfile} and {@link VideoProfile} of this
 * {@link CaptureProfiles}, which are the first entries of the supported profile lists.
 */
@AutoValue
@RequiresApi(21)
public abstract class CaptureProfiles implements ProfileList {

    /**
     * Create CaptureProfiles, which includes the supported audio and video encoding profiles of the
     * device to create media recordings.
     *
     * @param defaultDurationSeconds   the duration in seconds of the default CaptureProfiles
     * @param recommendedFileFormat    the recommended file container format of the CaptureProfiles
     * @param deviceSupportedAudioProfiles a {@link List} of supported {@link AudioProfile}s
     * @param deviceSupportedVideoProfiles a {@link List} of supported {@link VideoProfile}s. It
     *                                     should contain at least one {@link VideoProfile}.
     * @return a new CaptureProfiles instance
     */
    @NonNull
    public static CaptureProfiles create(int defaultDurationSeconds, int recommendedFileFormat, @NonNull List<AudioProfile> deviceSupportedAudioProfiles, @NonNull List<VideoProfile> deviceSupportedVideoProfiles) {
        // Both defaults are taken from the lists, so an empty video list is rejected here with
        // IllegalArgumentException before anything is built.
        Preconditions.checkArgument(!deviceSupportedVideoProfiles.isEmpty(), "Should contain at least one VideoProfile.");
        // The first video entry becomes the default, so the order of the list decides it.
        VideoProfile defaultVideoProfile = deviceSupportedVideoProfiles.get(0);
        // An empty audio list is allowed; the default audio then stays null, as the nullable
        // getter declares.
        AudioProfile defaultAudioProfile = null;
        if (!deviceSupportedAudioProfiles.isEmpty()) {
            defaultAudioProfile = deviceSupportedAudioProfiles.get(0);
        }

        // Both lists are copied and then wrapped, so later changes to the caller's lists never
        // reach this instance and the getters cannot be used to mutate them.
        return new AutoValue_CaptureProfiles(defaultDurationSeconds, recommendedFileFormat, Collections.unmodifiableList(new ArrayList<>(deviceSupportedAudioProfiles)), Collections.unmodifiableList(new ArrayList<>(deviceSupportedVideoProfiles)), defaultAudioProfile, defaultVideoProfile);
    }

    /**
     * Create CaptureProfiles from ProfileList, which includes the supported audio and video encoding
     * profiles of the device to create media recordings.
     *
     * @param profileList the information holder that includes a list of audio and video profiles
     *                    supported by the device, alongside with their duration and recommended
     *                    properties
     * @return a new CaptureProfiles instance
     */
    @NonNull
    public static CaptureProfiles from(@NonNull ProfileList profileList) {
        // Going through create applies the same rules, so a ProfileList with no video profiles
        // throws here too.
        return create(profileList.getDefaultDurationSeconds(), profileList.getRecommendedFileFormat(), profileList.getAudioProfiles(), profileList.getVideoProfiles());
    }

    @NonNull
    public abstract VideoProfile getDefaultVideoProfile();

    @Nullable
    public abstract AudioProfile getDefaultAudioProfile();
}
