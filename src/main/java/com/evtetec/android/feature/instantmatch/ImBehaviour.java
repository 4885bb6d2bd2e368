/*
 * Declares how the instant match flow asks the user for input and when it may call the processing
 * API, with a car variant and a non-car variant. Callers pick a variant through the Companion,
 * then check needsTags and needsCarInfo before asking for the matching request, because each
 * variant throws for the request type it does not support.
 */
package com.evtetec.android.feature.instantmatch;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.instantmatch.config.InstantMatchConfig;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MpCategoryUtils;
import androidx.annotation.NonNull;

public interface ImBehaviour {

    @NonNull
    UserInputRequest getCarInfoRequest(@NonNull ImDataModel dataModel);

    @NonNull
    UserInputRequest getTagsRequest(@NonNull ImDataModel dataModel);

    @NonNull
    UserInputRequest getUserInfoRequestForTagsClick(@NonNull ImDataModel dataModel);

    boolean needsTags();

    boolean canCallProcessApi(@NonNull ImDataModel dataModel);

    boolean needsCarInfo(@NonNull ImDataModel dataModel);

    @NonNull
    Companion Companion = new Companion();

    final class Companion {

        private Companion() {
        }

        @NonNull
        public final NotCarBehaviour getDefault() {
            return new NotCarBehaviour();
        }

        @NonNull
        public final ImBehaviour get(@NonNull CategoryCache categoryCache,
                                              int categoryId,
                                              @NonNull InstantMatchConfig moduleConfig) {
            Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
            Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
            MpCategory cachedCategory = categoryCache.getCachedCategory(categoryId);
            // The car variant is chosen only when the category is in the cache, is a cars category
            // and the config has licence plate detection; an uncached category falls back to the
            // non-car variant.
            boolean isCarsAndNoLicensePlateDetection =
                    cachedCategory != null &&
                            MpCategoryUtils.isCarsCategory(cachedCategory) &&
                            moduleConfig.getHasLicensePlateDetection();

            return isCarsAndNoLicensePlateDetection ? new CarBehaviour() : new NotCarBehaviour();
        }
    }
}
