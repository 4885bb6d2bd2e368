/*
 * Static helpers that read values back from an Android Parcel, plus an emptiness test for an
 * Image; each reader consumes data from the parcel's current position, so calls must follow the
 * order in which the values were written.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.os.Parcel;

import com.evtetec.android.core.datamodel.resource.ResourceStatus;
import com.evtetec.android.feature.instantmatch.CategoryData;
import com.evtetec.android.feature.instantmatch.Image;
import com.evtetec.android.feature.instantmatch.ImNavigationEvent;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.capi.json.SimilarAdsResponse;

public final class ParcelReadersKt {
    /**
     * True for a null image, a null uri or a uri of length zero.
     */
    public static final boolean isNullOrEmpty(@Nullable final Image image) {
        final CharSequence uri = image == null ? null : image.getUri();
        return uri == null || uri.length() == 0;
    }

    public static final List<SimilarAdsResponse.Ad> readListOfAds(final Parcel parcel) {
        final ArrayList arrayList = new ArrayList();
        parcel.readList(arrayList, SimilarAdsResponse.Ad.class.getClassLoader());
        return arrayList;
    }

    public static final Resource<ImNavigationEvent> readNetworkState(final Parcel parcel) {
        final Object value = parcel.readValue(Integer.class.getClassLoader());
        ResourceStatus resourceStatus = null;
        Integer n;
        if (value instanceof Integer) {
            n = (Integer) value;
        }
        else {
            n = null;
        }
        if (n != null) {
            // The stored integer is used as an index into ResourceStatus.values(); an out-of-range
            // value throws ArrayIndexOutOfBoundsException, while a missing or non-Integer value
            // yields null instead of a Resource.
            resourceStatus = ResourceStatus.values()[n];
        }
        if (resourceStatus != null) {
            return new Resource(resourceStatus, null, null, null, null, 24, null);
        }
        return null;
    }

    public static final boolean readSingleBoolean(final Parcel parcel) {
        // Only a byte of exactly 1 counts as true; 0 or any other value gives false.
        return parcel.readByte() == 1;
    }

    public static final List<CategoryData> readSuggestedCategories(final Parcel parcel) {
        List list = new ArrayList();
        parcel.readList(list, CategoryData.class.getClassLoader());
        // An empty list comes back as null, so callers see no suggestions as null rather than as
        // an empty list.
        if (list.isEmpty()) {
            list = null;
        }
        return list;
    }
}
