/*
 * Shows a full-width popup holding a suggested price just above an anchor view, with one tap
 * target for using the suggestion and another for a how-it-works explanation. Callers use
 * showDelayed, which builds the popup with a height from a dimension resource and posts its
 * display to the main thread after 300 ms. The popup is returned at once, before it is visible,
 * and calling dismiss before the delay ends cancels the pending display. Errors while inflating or
 * showing are logged and reported, and the popup then stays unshown.
 */
package com.evtetec.android.feature.syi.price;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.feature.textinput.Resources2;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import timber.log.Timber;

@StabilityInferred(parameters = 1)
public final class PriceSuggestionPopup extends PopupWindow {
    public static final int $stable = 0;

    @NotNull
    public static final PopupCompanion Companion = new PopupCompanion(null);

    // Shared main-thread handler used to delay showing the popup; cleared on dismiss.
    @NotNull
    private static final Handler handler;
    private final int heightPx;

    public interface PriceSuggestionListener {
        void onHowItWorksClick();

        void onPriceSuggestionClick();
    }

    public static final class PopupCompanion {
        public PopupCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Runs inside the posted runnable and forwards to the instance's show, using the anchor,
         * text and listener captured when the display was scheduled.
         */
        private static final void showPopup(PriceSuggestionPopup priceSuggestionPopup, View view, String str, PriceSuggestionListener priceSuggestionListener) {
            Intrinsics.checkNotNullParameter(priceSuggestionPopup, "$popup");
            Intrinsics.checkNotNullParameter(view, "$anchor");
            Intrinsics.checkNotNullParameter(str, "$suggestion");
            priceSuggestionPopup.show(view, str, priceSuggestionListener);
        }

        private PopupCompanion() {
        }

        @NotNull
        public final PopupWindow showDelayed(@NotNull final View view, @NotNull final String str, @Nullable final PriceSuggestionListener priceSuggestionListener) {
            Intrinsics.checkNotNullParameter(view, "anchor");
            Intrinsics.checkNotNullParameter(str, "suggestion");
            // The height is read once in pixels and truncated to int; it sizes the window and also
            // drives the upward offset in show.
            int dimension = (int) view.getContext().getResources().getDimension(Resources2.Dimens.priceSuggestionPopupHeight);
            final PriceSuggestionPopup priceSuggestionPopup = new PriceSuggestionPopup(dimension);
            priceSuggestionPopup.setOutsideTouchable(false);
            PriceSuggestionPopup.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PopupCompanion.showPopup(priceSuggestionPopup, view, str, priceSuggestionListener);
                }
            }, 300L);
            // The returned popup is not yet shown; holding it lets the caller dismiss it, which
            // also removes the pending runnable.
            return priceSuggestionPopup;
        }
    }

    static {
        handler = new Handler(Looper.getMainLooper());
    }

    public PriceSuggestionPopup(int heightPx) {
        // The fixed height is also used in show() to offset the popup upward by its own height.
        super(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        this.heightPx = heightPx;
    }

    private final View getHowItWorksView(View view) {
        View viewFindViewById = view.findViewById(Resources2.Ids.howItWorks);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        return viewFindViewById;
    }

    private final TextView getSuggestionView(View view) {
        View viewFindViewById = view.findViewById(Resources2.Ids.suggestion);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        return (TextView) viewFindViewById;
    }

    /**
     * A tap on the root of the inflated layout reports a suggestion click, and the how-it-works
     * child reports its own click; with a null listener both taps do nothing.
     */
    private final void setListener(View view, PriceSuggestionListener priceSuggestionListener) {
        view.setOnClickListener(clickedView -> {
            if (priceSuggestionListener != null) {
                priceSuggestionListener.onPriceSuggestionClick();
            }
        });
        getHowItWorksView(view).setOnClickListener(clickedView -> {
            if (priceSuggestionListener != null) {
                priceSuggestionListener.onHowItWorksClick();
            }
        });
    }

    private final void show(View view, String str, PriceSuggestionListener priceSuggestionListener) {
        try {
            View viewInflate = LayoutInflater.from(view.getContext()).inflate(Resources2.Layouts.price_suggestion_popup, null);
            Intrinsics.checkNotNull(viewInflate);
            getSuggestionView(viewInflate).setText(str);
            setListener(viewInflate, priceSuggestionListener);
            // Content is set before the window is shown. showAsDropDown would place the popup
            // below the anchor, so the vertical offset is negative: an anchor 120 px tall and a
            // 200 px popup give -320, lifting the popup until its bottom meets the anchor's top.
            setContentView(viewInflate);
            // Places the popup directly above the anchor view.
            showAsDropDown(view, 0, -(view.getHeight() + this.heightPx));
        } catch (Exception e) {
            // Exceptions are logged and sent to crash analytics instead of propagating, because
            // this runs later from the handler, where no caller can catch them.
            Timber.Forest.e("", e);
            MpCrashAnalytics.logException(e, "Can't show price suggestions popup");
        }
    }

    @Override
    public void dismiss() {
        // The handler is static and shared, so this clears pending displays queued by every popup
        // instance, not only this one; it runs even if the popup was never shown.
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }
}
