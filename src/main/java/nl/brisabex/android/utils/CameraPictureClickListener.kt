/*
 * Dialog listener that sends item 0 to the controller's camera capture with the stored permission
 * code and any other item to dummy picture insertion.
 */
package nl.brisabex.android.utils

import android.content.DialogInterface

internal class CameraPictureClickListener(
    private val controller: CameraController,
    private val permissionRequestCode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        if (i == 0) {
            controller.takePictureWithCamera(permissionRequestCode)
        } else {
            controller.insertDummyPicture()
        }
    }
}
