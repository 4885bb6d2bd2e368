/*
 * Wraps a list of MpCategory objects under a single categories field.
 */
package nl.brisabex.android.capi.json;

import java.util.List;

import com.evtetec.android.core.datamodel.MpCategory;

public class CategoriesJsonWrapper
{
    public List<MpCategory> categories;
}
