/*
 * Forwards a seller type's string value to the repository and returns the repository's Resource
 * result unchanged.
 */
package com.evtetec.android.feature.ndfc.domain

import unnamed.Resource
import com.evtetec.android.feature.ndfc.data.NdfcRepo

class NdfcDeclarationScreenUseCase(private val ndfcRepo: NdfcRepo) {

    suspend fun updateNdfcStatus(sellerType: SellerType): Resource<Void> {
        return ndfcRepo.updateNdfcStatus(sellerType.type)
    }
}
