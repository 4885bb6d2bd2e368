/*
 * Wraps a ThreeDS2Delegate in a ViewModel, and nearly every method checks its arguments for null
 * and forwards to the delegate. The constructor captures the delegate's view flow and initializes
 * the delegate with this ViewModel's scope, so coroutine work launched there is cancelled when the
 * ViewModel is cleared. onCleared logs and then forwards to the delegate. Whether an action can be
 * handled is answered by the shared static provider, not by the delegate.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration;
import com.adyen.checkout.adyen3ds2.internal.provider.Adyen3DS2ComponentProvider;
import com.adyen.checkout.components.core.action.Action;

public final class ThreeDS2ComponentViewModel extends ViewModel implements ActionHandler, DelegateProvider, ViewFlowProvider, RedirectListenerSetter {
  @NotNullMarker
  public static final Companion Companion = new Companion(null);

  @NotNullMarker
  private static final String TAG = LogTagProvider.getTag();

  @NotNullMarker
  @ExposedField
  public static final ActionProvider<ThreeDS2ComponentViewModel, Adyen3DS2Configuration, ThreeDS2Delegate> PROVIDER = new Adyen3DS2ComponentProvider(null, null, 3, null);

  @NotNullMarker
  private final ThreeDS2Delegate delegate;

  @NotNullMarker
  private final ComponentEventListener actionComponentEventHandler;

  @NotNullMarker
  private final DataFlow<ViewRequest> viewFlow;

  @Override
  @NotNullMarker
  public ThreeDS2Delegate getDelegate() {
    return this.delegate;
  }

  public ThreeDS2ComponentViewModel(@NotNullMarker ThreeDS2Delegate delegate, @NotNullMarker ComponentEventListener actionComponentEventHandler) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    Intrinsics.checkNotNullParameter(actionComponentEventHandler, "actionComponentEventHandler");
    super();
    this.delegate = delegate;
    this.actionComponentEventHandler = actionComponentEventHandler;
    // viewFlow is read once here, so getViewFlow keeps returning this flow even if the delegate
    // would later return another.
    this.viewFlow = getDelegate().getViewFlow();
    // Initialization happens in the constructor, before any handleAction, handleIntent or observe
    // call can reach the delegate.
    getDelegate().initialize(ViewModelScopeKt.getViewModelScope(this));
  }

  @Override
  public boolean canHandleAction(@NotNullMarker Action action) {
    Intrinsics.checkNotNullParameter(action, "action");
    return PROVIDER.canHandleAction(action);
  }

  @NotNullMarker
  public final ComponentEventListener getActionComponentEventHandler$3ds2_release() {
    return this.actionComponentEventHandler;
  }

  @Override
  @NotNullMarker
  public DataFlow<ViewRequest> getViewFlow() {
    return this.viewFlow;
  }

  @Override
  public void handleAction(@NotNullMarker Action action, @NotNullMarker Activity activity) {
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(activity, "activity");
    getDelegate().handleAction(action, activity);
  }

  @Override
  public void handleIntent(@NotNullMarker Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    getDelegate().handleIntent(intent);
  }

  public final void observe$3ds2_release(@NotNullMarker LifecycleProvider lifecycleOwner, @NotNullMarker UnaryFunction2<? super com.adyen.checkout.components.core.internal.a, Unit> callback) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // Observation runs in the ViewModel scope and is tied to the given lifecycle owner.
    getDelegate().observe(lifecycleOwner, ViewModelScopeKt.getViewModelScope(this), callback);
  }

  @Override
  public void onCleared() {
    super.onCleared();
    Logger5.d(TAG, "onCleared");
    // The delegate is notified only after the superclass and logging steps.
    getDelegate().onCleared();
  }

  public final void removeObserver$3ds2_release() {
    getDelegate().removeObserver();
  }

  @Override
  public void setOnRedirectListener(@NotNullMarker Function0<Unit> listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    getDelegate().setOnRedirectListener(listener);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      // The marker parameter is ignored; both constructors build an empty companion.
      this();
    }

    private Companion() {
    }
  }
}
