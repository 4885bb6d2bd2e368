package nl.brisabex.android.features.vip.controllers

/**
 * Lets a click handler ask which image is currently selected.
 */
interface VipImageClickListener {

    /**
     * Index of the selected image.
     */
    val selectedImageIndex: Int
}
