/*
 * Switches the one-click payment block of a settings screen between loading, error, opted-in and
 * not-opted-in states by toggling the visibility of eight views looked up once in the constructor.
 * showError, showLoading and showOptedIn each set all eight views, so their result does not depend
 * on the state before; showNotOptedIn only hides the container. showOptedIn also fills the
 * payment-method label, using a StringProvider for the fallback text, and attaches the two click
 * listeners the caller supplies.
 */
package com.evtetec.android.feature.settings;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;

@StabilityInferred(parameters = 0)
public final class OneClickSectionView {
    public static final int $stable = 8;

    private final View container;
    private final View optIntTextView;
    /**
     * Cast to TextView because showOptedIn calls setText on it; the cast throws if the id resolves
     * to a view of another type.
     */
    private final TextView paymentMethodView;
    private final View infoView;
    private final View optOutButton;
    private final View optOutTextView;
    private final View loadingView;
    private final View errorView;

    /**
     * findViewById returns null for an id that is not in the view's hierarchy, so the given root
     * must contain all eight R2.Id ids; otherwise the failure surfaces as a NullPointerException
     * in the first show call, not here.
     */
    public OneClickSectionView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        container = view.findViewById(R2.Id.oneClickContainer);
        optIntTextView = view.findViewById(R2.Id.optInText);
        paymentMethodView = (TextView) view.findViewById(R2.Id.ocpPaymentMethod);
        infoView = view.findViewById(R2.Id.ocpInfo);
        optOutButton = view.findViewById(R2.Id.optOutButton);
        optOutTextView = view.findViewById(R2.Id.optOutInfo);
        loadingView = view.findViewById(R2.Id.onecClickStatusLoading);
        errorView = view.findViewById(R2.Id.optInStatusUpdateError);
    }

    public final void showError() {
        container.setVisibility(View.VISIBLE);
        optIntTextView.setVisibility(View.GONE);
        paymentMethodView.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
        optOutButton.setVisibility(View.GONE);
        optOutTextView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public final void showLoading() {
        container.setVisibility(View.VISIBLE);
        optIntTextView.setVisibility(View.GONE);
        paymentMethodView.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
        optOutButton.setVisibility(View.GONE);
        optOutTextView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Only the container is hidden; the inner views keep their last visibility until the next
     * showError, showLoading or showOptedIn call overwrites all of them.
     */
    public final void showNotOptedIn() {
        container.setVisibility(View.GONE);
    }

    /**
     * message may be null, and null or empty both count as no payment method. Example: message ""
     * gives hasMessage false, hides infoView and sets the label to the translated R2.String.active
     * text, while "Card 1234" keeps infoView visible and shows that text verbatim.
     */
    public final void showOptedIn(@NotNull StringProvider stringProvider, @Nullable String message, @NotNull View.OnClickListener infoClickListener, @NotNull View.OnClickListener optOutClickListener) {
        CharSequence paymentMethodText;
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(infoClickListener, "infoClickListener");
        Intrinsics.checkNotNullParameter(optOutClickListener, "optOutClickListener");
        container.setVisibility(View.VISIBLE);
        optIntTextView.setVisibility(View.GONE);
        paymentMethodView.setVisibility(View.VISIBLE);
        boolean hasMessage = true;
        if (message == null || message.length() == 0) {
            hasMessage = false;
        }
        infoView.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        optOutButton.setVisibility(View.VISIBLE);
        optOutTextView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // Without a known payment method, show the generic "active" label instead
        if (message == null || message.length() == 0) {
            paymentMethodText = stringProvider.getTranslatedString(R2.String.active);
        } else {
            paymentMethodText = message;
        }
        paymentMethodView.setText(paymentMethodText);
        // setOnClickListener replaces any listener from an earlier call, so repeated showOptedIn
        // calls never stack handlers; infoView gets its listener even while it is GONE.
        infoView.setOnClickListener(infoClickListener);
        optOutButton.setOnClickListener(optOutClickListener);
    }
}
