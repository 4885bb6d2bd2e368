/*
 * Same close sequence as SessionCloseAnimated: taskState 6, positioner and overlay state cleared,
 * message 5 sent to the recorder, and the !! throws without a screenRecorderManager. The only
 * difference is that FinishTaskAction receives false.
 */
package com.zalviria.sdk

public class SessionCloseUnanimated(public val host: SdkLessTaskState2)
   : () -> Unit {
   override fun invoke() {

      host.taskState = 6

      host.sdkLessPresentationManager.positioner?.hide()

      host.sdkLessPresentationManager.positioner = null
      host.sdkLessPresentationManager.overlayState = null

      host.studyManager
         .screenRecorderManager!!
         .recorderHandler
         ?.let {
            it.sendMessage(it.obtainMessage(5))
         }

      host.presentationManager.whenActivityReady(FinishTaskAction(host, false))
   }
}
