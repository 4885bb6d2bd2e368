package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds injected helpers as public fields; only parseUtils has a getter that checks it has been
 * set.
 */
public final class ParsingDependencies {
    @TestOnly
    public DeviceUtils widgetUtils;

    @TestOnly
    public StudyUtils storageUtils;

    @TestOnly
    public JsonColorUtils parseUtils;

    @TestOnly
    public PermissionHelper dataUtils;

    @TestOnly
    public ResourceManager networkUtils;

    @TestOnly
    public RecordingController analyticsUtils;

    /**
     * Throws the uninitialized-property exception if parseUtils was never assigned, rather than
     * returning null.
     */
    @NotNull
    public final JsonColorUtils getParseUtils() {
        JsonColorUtils utils = this.parseUtils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parseUtils");
        }

        return utils;
    }

}
