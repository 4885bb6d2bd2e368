package nl.brisabex.android.intentdata

/**
 * The action a user started before logging in, carried in the action data's bundle so the screen
 * can resume it after login.
 */
enum class ActionTag {
    START_ASQ,
    START_BIN,
    PLACE_BID,
    TIPPING,
    EXTEND_AD,
    BUY_FEATURES,
    REVEAL_PHONE_NUMBER,
    NAV_DRAWER_LOG_IN,
}
