/*
 * Converts a response into the feature's MyAddresses model, or into null when the response has no
 * address list.
 */
package com.evtetec.android.feature.address.api

import com.evtetec.android.feature.address.model.MyAddresses

class MyAddressesResponseMapper {
    operator fun invoke(myAddressesResponse: MyAddressesResponse): MyAddresses? {
        // A null list yields null even if limit is set, but an empty list still maps.
        return myAddressesResponse.addresses?.let {
            MyAddresses(
                addresses = it,
                limit = myAddressesResponse.limit,
            )
        }
    }
}
