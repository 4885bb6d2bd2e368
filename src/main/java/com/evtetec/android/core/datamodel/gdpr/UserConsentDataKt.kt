/*
 * Parses comma-separated ids into purposes sharing one consent flag.
 */
@file:JvmName("UserConsentDataKt")

package com.evtetec.android.core.datamodel.gdpr

/**
 * Null gives empty; blanks skipped; untrimmed or non-numeric ids throw.
 */
internal fun parsePurposeIdString(purposeIdString: String?, consentGiven: Boolean): List<UserConsentPurpose> =
    purposeIdString
        ?.split(UserConsentData.DELIMITER)
        ?.filter { it.isNotBlank() }
        ?.map { UserConsentPurpose(it.toInt(), consentGiven) }
        ?: emptyList()
