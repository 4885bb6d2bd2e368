/*
 * Rebuilds a consent object's purposes from two delimited id strings, consented ids first and then
 * non-consented ones. It returns the same instance so calls can be chained.
 */
@file:JvmName("UserConsentDataKt")

package nl.brisabex.android.gdpr

private fun parsePurposeIdString(purposeIdString: String?, consentGiven: Boolean): List<UserConsentPurpose> {
    // Blank pieces are dropped, so "3,,5" gives ids 3 and 5 and null gives an empty list; a
    // non-numeric piece makes toInt throw.
    return purposeIdString?.split(UserConsentData.DELIMITER)?.filter { !it.isBlank() }?.map { UserConsentPurpose(it.toInt(), consentGiven) } ?: emptyList()
}

fun UserConsentData.updatePurposes(consentedPurposeList: String?, nonConsentedPurposeList: String?): UserConsentData {
    purposes = parsePurposeIdString(consentedPurposeList, true) + parsePurposeIdString(nonConsentedPurposeList, false)
    return this
}
