/*
 * Declares the keys of the feature's resources, split by kind into nested enums for texts, images
 * and dimensions; the shown code holds no resource values, only these constants.
 */
package com.evtetec.android.feature.ndfc

object NdfcResources {

    enum class Strings {
        FIRST_EXPANDED_DESCRIPTION_TEXT,
        FIRST_CRITERIA_TEXT,
        SECOND_EXPANDED_DESCRIPTION_TEXT,
        SECOND_CRITERIA_TEXT,
        SUCCESS_MESSAGE_TEXT,
        ERROR_MESSAGE_TEXT,
        /**
         * A link address, though it is filed with the text keys.
         */
        READ_MORE_LINK_URL,
        PHONE_NUMBER_REQUIRED_TEXT,
        PHONE_NUMBER_INVALID_TEXT,
        ZIP_CODE_REQUIRED_TEXT,
        ZIP_CODE_INVALID_TEXT,
        EMAIL_REQUIRED_TEXT,
        EMAIL_INVALID_TEXT,
        KVK_REQUIRED_TEXT,
        KVK_INVALID_TEXT,
        CITY_REQUIRED_TEXT,
        CITY_INVALID_TEXT,
        ADDRESS_REQUIRED_TEXT,
        TRADING_NAME_REQUIRED_TEXT,
    }

    enum class Drawables {
        HEADER_IMAGE,
        DOWN_ARROW,
        UP_ARROW,
    }

    enum class Dimens {
        DP_8,
    }
}
