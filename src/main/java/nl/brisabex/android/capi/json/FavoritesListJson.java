/*
 * Holds adUrns strings in a list that starts empty rather than null.
 */
package nl.brisabex.android.capi.json;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListJson
{
    public List<String> adUrns = new ArrayList<>();
}
