/*
 * Bundles a chat message with the width and height for its barcode.
 */
package nl.brisabex.android.chat.shipping

import nl.brisabex.android.datamodel.chat.Message

data class Input(val message: Message, val barcodeWidth: Int, val barcodeHeight: Int)
