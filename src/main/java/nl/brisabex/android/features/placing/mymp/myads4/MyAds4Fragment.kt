package nl.brisabex.android.features.placing.mymp.myads4

import android.content.Intent
import android.os.Bundle
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteReason

private fun Bundle.getSource() =
    getString("horizon.syi.source")

/**
 * A null intent gives null. An intent without the extra gives the reasonId of DELETE_REASON_NONE.
 */
private fun Intent?.toDeleteMyAdReason() =
    this?.getIntExtra(MyAds4DeleteOneAdDialogFragment.EXTRA_DELETE_REASON, DeleteReason.DELETE_REASON_NONE.reasonId)
