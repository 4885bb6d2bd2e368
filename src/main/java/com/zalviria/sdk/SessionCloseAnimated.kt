package com.zalviria.sdk

public class SessionCloseAnimated(public val host: SdkLessTaskState2)
   : () -> Unit {
   override fun invoke() {

      // The task state must be set before the chat heads are torn down.
      host.taskState = 6
      host.screenState().chatHeads?.hide()

      host.screenState().chatHeads = null
      host.screenState().chatHeadsCallback = null

      host.recording()

         .screenRecorder!!

         .recorderHandler
         ?.let {
            // Message 5 goes to the recorder handler; screenRecorder must be non-null or the !!
            // throws.
            it.sendMessage(it.obtainMessage(5))
         }

      // Unlike the unanimated close, this passes finishedInternally = true.
      host.presentationManager.whenActivityReady(FinishTaskAction(host, finishedInternally = true))
   }
}
