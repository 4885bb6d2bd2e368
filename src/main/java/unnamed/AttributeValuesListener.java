package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

/**
 * Receives the values picked for one search attribute on the refine screen.
 */
public interface AttributeValuesListener {
    void onAttributeValuesSelected(SearchAttribute attribute,
                                   @NonNull List<SearchAttributeValue> selectedAttributeValues,
                                   SearchRefineSource searchSource);
}
