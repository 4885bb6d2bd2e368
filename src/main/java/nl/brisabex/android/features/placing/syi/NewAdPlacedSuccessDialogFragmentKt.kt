/*
 * Holds two file-private string constants, used as keys for a dialog type and an ad.
 */
@file:JvmName("NewAdPlacedSuccessDialogFragmentKt")

package nl.brisabex.android.features.placing.syi

private const val ARG_DIALOG_TYPE: String = "dialogType"

private const val ARG_AD: String = "ad"
