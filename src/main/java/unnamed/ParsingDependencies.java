/*
 * Holds parsing helpers as public fields that code outside this class assigns. getParseUtils
 * returns colorUtils, or throws if that field was never set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ParsingDependencies {
    @TestOnly
    public DeviceUtils deviceUtils;

    @TestOnly
    public StudyUtils studyUtils;

    @TestOnly
    public JsonColorUtils colorUtils;

    @TestOnly
    public PermissionHelper permissionsUtils;

    @TestOnly
    public ResourceManager resourceManager;

    @TestOnly
    public RecordingController studyManager;

    @NotNull
    public final JsonColorUtils getParseUtils() {
        JsonColorUtils utils = this.colorUtils;
        if (utils == null) {
            // This call always throws, so the return below only runs with a non-null value; the
            // error names the property "parseUtils".
            Intrinsics.throwUninitializedPropertyAccessException("parseUtils");
        }

        return utils;
    }

}
