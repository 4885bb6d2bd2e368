/*
 * Marks a pending feature purchase; its bundle holds only the BUY_FEATURES tag.
 */
package nl.brisabex.android.intentdata

import android.os.Bundle

class BuyFeaturesActionData : BaseActionData(Bundle(), ActionTag.BUY_FEATURES)
