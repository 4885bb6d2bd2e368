/*
 * Outcome of an ad delete request. The defaults describe a success with an empty error message.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog

data class AdDeleteResponseData(val successful: Boolean = true, val errorMessage: String? = "")
