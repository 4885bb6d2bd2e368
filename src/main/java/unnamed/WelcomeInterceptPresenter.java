/*
 * Forwards each privacy dialog callback to a study state machine as a single action identifier:
 * decline for cancel, then accept, close, privacy policy and trust privacy. The state machine must
 * be assigned before any callback runs, or the Kotlin runtime throws an
 * UninitializedPropertyAccessException naming stateMachine. The other fields are public slots set
 * from outside, and interceptModel starts as InterceptModel(0).
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.zalviria.sdk.StateMachine;

public final class WelcomeInterceptPresenter implements PrivacyDialogCallback {
  @Nullable
  public WelcomeNavigator navigator;

  @Nullable
  public WelcomeEventSink eventSink;

  @TestOnly
  public ResourceManager resourceManager;

  @TestOnly
  public StateMachine stateMachine;

  @NotNull
  public InterceptModel interceptModel = new InterceptModel(0);

  @Override
  public final void cancel() {
    StateMachine stateMachine = this.stateMachine;
    // throwUninitializedPropertyAccessException always throws, so the null assignment after it is
    // never reached and the send below runs only with a set state machine.
    if (stateMachine == null) {
      Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
      stateMachine = null;
    }
    stateMachine.sendActionIdentifier(com.zalviria.sdk.StudyEvent.WelcomeInterceptDecline);
  }

  @Override
  public final void accept() {
    StateMachine stateMachine = this.stateMachine;
    if (stateMachine == null) {
      Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
      stateMachine = null;
    }
    stateMachine.sendActionIdentifier(com.zalviria.sdk.StudyEvent.WelcomeInterceptAccept);
  }

  @Override
  public final void close() {
    StateMachine stateMachine = this.stateMachine;
    if (stateMachine == null) {
      Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
      stateMachine = null;
    }
    stateMachine.sendActionIdentifier(com.zalviria.sdk.StudyEvent.WelcomeInterceptClose);
  }

  @Override
  public final void openPrivacyPolicy() {
    StateMachine stateMachine = this.stateMachine;
    if (stateMachine == null) {
      Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
      stateMachine = null;
    }
    stateMachine.sendActionIdentifier(com.zalviria.sdk.StudyEvent.WelcomeInterceptPrivacyPolicy);
  }

  @Override
  public final void openTrustePrivacy() {
    StateMachine stateMachine = this.stateMachine;
    if (stateMachine == null) {
      Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
      stateMachine = null;
    }
    stateMachine.sendActionIdentifier(com.zalviria.sdk.StudyEvent.WelcomeInterceptTrustPrivacy);
  }
}
