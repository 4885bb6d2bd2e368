/*
 * Requests screen capture from the sdk-less host activity, but only when that activity, the
 * component, its shared delegate and a virtual display handler are all present; otherwise it does
 * nothing.
 */
package com.zalviria.sdk

import unnamed.SdkLessHolder
import unnamed.VirtualDisplayHandler

public class ChatHeadsSendAction(public val host: SdkLessTaskState2)
   : () -> Unit {
   override fun invoke() {

      host.sdkLessPresentationManager.host?.also { activity ->
         SdkLessHolder.component?.apply {
            sharedDelegateS.get()?.apply {
               if (virtualDisplayHandler != null)
                  VirtualDisplayHandler.requestScreenCapture(activity)
            }
         }
      }
   }
}
