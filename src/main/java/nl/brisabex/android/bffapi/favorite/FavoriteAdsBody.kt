/*
 * Request body of ad URNs, sent both when adding and when removing favorite ads.
 */
package nl.brisabex.android.bffapi.favorite

data class FavoriteAdsBody(
    val adUrns: List<String>,
)
