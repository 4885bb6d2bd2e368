/*
 * Path prefix for enquiry endpoints; annotation strings require a compile-time constant.
 */
package nl.brisabex.android.mpapi

const val ENQUIRY_BFF: String = "enquiry/v1"
