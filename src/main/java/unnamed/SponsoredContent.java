/*
 * Immutable holder for one sponsored content item, made of IDs, body, label, advertiser picture,
 * media, action, targeting configuration and two URLs, each nullable and exposed through a getter.
 * It is built either from all ten values or through the masked constructor. The masked constructor
 * replaces each value whose mask bit is set with a default. The no-argument constructor sets every
 * bit.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evtetec.android.core.datamodel.TargetingConfiguration;
import com.evtetec.android.core.utils.action.Action;

@StabilityInferred(parameters = 0)
public final class SponsoredContent {
    public static final int $stable = 8;

    @Nullable
    private final Action action;
    @Nullable
    private final PictureItem advertiser;

    @Nullable
    private final ContentBody body;
    @Nullable
    private final TargetingConfiguration dfpTargetingConfiguration;

    /**
     * Empty rather than null when built with defaults, unlike the non-string fields.
     */
    @Nullable
    private final String id;
    @Nullable
    private final String impressionUrl;

    @Nullable
    private final String infoUrl;

    @Nullable
    private final MediaPayload media;

    @Nullable
    private final String pageType;

    @Nullable
    private final String sponsoredLabel;

    public SponsoredContent() {
        // 1023 sets all ten mask bits (bits 0 to 9), so every field takes its default: id,
        // pageType and sponsoredLabel become empty strings and the other seven become null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public SponsoredContent(@Nullable String id, @Nullable String pageType, @Nullable ContentBody contentBody, @Nullable String sponsoredLabel, @Nullable PictureItem pictureItem, @Nullable MediaPayload mediaPayload, @Nullable Action action, @Nullable TargetingConfiguration targetingConfiguration, @Nullable String impressionUrl, @Nullable String infoUrl) {
        this.id = id;
        this.pageType = pageType;
        this.body = contentBody;
        this.sponsoredLabel = sponsoredLabel;
        this.advertiser = pictureItem;
        this.media = mediaPayload;
        this.action = action;
        this.dfpTargetingConfiguration = targetingConfiguration;
        this.impressionUrl = impressionUrl;
        this.infoUrl = infoUrl;
    }

    /**
     * Bit n of mask selects the default for parameter n+1 in order. For example, mask 9 (1 plus 8)
     * replaces id and sponsoredLabel with empty strings and keeps the rest as passed.
     */
    public SponsoredContent(String id, String pageType, ContentBody contentBody, String sponsoredLabel, PictureItem pictureItem, MediaPayload mediaPayload, Action action, TargetingConfiguration targetingConfiguration, String impressionUrl, String infoUrl, int mask, DefaultConstructorMarker marker) {
        // infoUrl's test is written the other way round from the others but gives the same result:
        // a set bit 512 yields null.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : pageType, (mask & 4) != 0 ? null : contentBody, (mask & 8) != 0 ? "" : sponsoredLabel, (mask & 16) != 0 ? null : pictureItem, (mask & 32) != 0 ? null : mediaPayload, (mask & 64) != 0 ? null : action, (mask & 128) != 0 ? null : targetingConfiguration, (mask & 256) != 0 ? null : impressionUrl, (mask & 512) == 0 ? infoUrl : null);
    }

    @Nullable
    public final Action getAction() {
        return this.action;
    }

    @Nullable
    public final PictureItem getAdvertiser() {
        return this.advertiser;
    }

    @Nullable
    public final ContentBody getBody() {
        return this.body;
    }

    /**
     * Null whenever bit 128 was set in the masked constructor.
     */
    @Nullable
    public final TargetingConfiguration getDfpTargetingConfiguration() {
        return this.dfpTargetingConfiguration;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getImpressionUrl() {
        return this.impressionUrl;
    }

    @Nullable
    public final String getInfoUrl() {
        return this.infoUrl;
    }

    @Nullable
    public final MediaPayload getMedia() {
        return this.media;
    }

    @Nullable
    public final String getPageType() {
        return this.pageType;
    }

    /**
     * Like id and pageType, this is empty rather than null when the default was used.
     */
    @Nullable
    public final String getSponsoredLabel() {
        return this.sponsoredLabel;
    }
}
