/*
 * Backs the ID-verification onboarding modal by recording analytics through the tracker and
 * turning the modal's three user choices into actions, which observers of getAction receive
 * wrapped in Event. The business flag is derived once from the verification status and sent with
 * every tracker call, together with the entry point. Opening is tracked in the constructor, and
 * continue and more-info clicks are tracked in their handlers, while cancel is not tracked.
 */
package com.evtetec.android.feature.chat.onboarding.idverification;

import androidx.lifecycle.o;

import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint;
import com.evtetec.android.core.utils.viewmodel.Event;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MutableLiveData;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.PaymentOnboardingTracker;
import androidx.lifecycle.ViewModel;

@ParameterCount(parameters = 0)
public final class IdVerificationOnboardingViewModel extends ViewModel {
    public static final int $stable = 8;

    @NonNull
    private final IdentityVerificationStatus verificationStatus;
    @NonNull
    private final PaymentOnboardingEntryPoint entryPoint;
    @NonNull
    private final PaymentOnboardingTracker tracker;
    /**
     * True for any status that is not IdentityVerificationStatus.Private, and fixed for the
     * lifetime of the view model.
     */
    private final boolean isBusiness;

    @NonNull
    private final MutableLiveData<Event<IdVerificationOnboardingAction>> _action = new MutableLiveData<>();

    /**
     * The same object as _action, exposed under the declared type o instead of MutableLiveData.
     */
    @NonNull
    private final o<Event<IdVerificationOnboardingAction>> action = this._action;

    public IdVerificationOnboardingViewModel(@NonNull IdentityVerificationStatus verificationStatus, @NonNull PaymentOnboardingEntryPoint entryPoint, @NonNull PaymentOnboardingTracker tracker) {
        Intrinsics.checkNotNullParameter(verificationStatus, "verificationStatus");
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.verificationStatus = verificationStatus;
        this.entryPoint = entryPoint;
        this.tracker = tracker;
        this.isBusiness = !(verificationStatus instanceof IdentityVerificationStatus.Private);
        // Runs only after isBusiness is assigned, because the flag is passed along, and fires once
        // per view model instance.
        tracker.trackModalOpenEvent(entryPoint, this.isBusiness);
    }

    /**
     * Posts Cancel with no tracker call, unlike the continue and more-info handlers.
     */
    public final void cancelOnboarding() {
        this._action.setValue(new Event<>(IdVerificationOnboardingAction.Cancel.INSTANCE));
    }

    public final void continueOnboarding() {
        this.tracker.trackContinueButtonClicked(this.entryPoint, this.isBusiness);
        // Reads the URL from verificationStatus at click time, after tracking the click, so the
        // analytics event precedes the posted action.
        this._action.setValue(new Event<>(new IdVerificationOnboardingAction.Continue(this.verificationStatus.getRedirectUrl())));
    }

    @NonNull
    public final o<Event<IdVerificationOnboardingAction>> getAction() {
        return this.action;
    }

    @NonNull
    public final IdentityVerificationStatus getVerificationStatus() {
        return this.verificationStatus;
    }

    public final void moreInfoClicked() {
        this.tracker.trackMoreInfoClicked(this.entryPoint, this.isBusiness);
        this._action.setValue(new Event<>(IdVerificationOnboardingAction.MoreInfo.INSTANCE));
    }
}
