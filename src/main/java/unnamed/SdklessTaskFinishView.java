/*
 * Shows a task-finish popup by inflating a layout into a card container. It fills the texts from a
 * JSON resources object with built-in fallbacks, colors two buttons and wires success, abandon and
 * close clicks to the given callbacks. Child views are looked up through viewCache, which
 * populateViews fills lazily. The constructor assigns every field before calling populateViews,
 * which reads resources and taskDescription. On a configuration change the card is emptied, the
 * cache is cleared and the views are rebuilt.
 */
package unnamed;

import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalviria.sdk.customviews.ScrollableTextView;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class SdklessTaskFinishView extends BaseCustomView {
    @NonNull
    public final String taskDescription;
    @NonNull
    public final Function0<Unit> abandonAction;
    @NonNull
    public final JSONObject resources;
    @NonNull
    public final Function0<Unit> closeAction;
    @NonNull
    public final Function0<Unit> successAction;
    /**
     * Maps view ids to views already found. Entries point into the current inflated layout, so the
     * cache must be cleared whenever that layout is removed.
     */
    @NonNull
    public final LinkedHashMap<Integer, View> viewCache;

    public SdklessTaskFinishView(@NonNull final Context context, @NonNull final String taskDescription, @NonNull final JSONObject resources, @NonNull final Function0<Unit> successAction, @NonNull final Function0<Unit> abandonAction, @NonNull final Function0<Unit> closeAction) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(taskDescription, "taskDescription");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(successAction, "successAction");
        Intrinsics.checkNotNullParameter(abandonAction, "abandonAction");
        Intrinsics.checkNotNullParameter(closeAction, "closeAction");
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.taskDescription = taskDescription;
        this.resources = resources;
        this.successAction = successAction;
        this.abandonAction = abandonAction;
        this.closeAction = closeAction;
        this.populateViews();
    }

    /**
     * Returns the cached view for key, or searches with findViewById. Only a found view is cached,
     * so a missing id returns null and is searched again on the next call.
     */
    @Nullable
    public final View findCachedViewById(final int key) {
        View view;
        final LinkedHashMap<Integer, View> viewCache = this.viewCache;
        final Integer value = key;
        View cachedView;
        if ((cachedView = viewCache.get(value)) == null) {
            final View viewById = this.findViewById(key);
            if (viewById != null) {
                viewCache.put(value, view = viewById);
                cachedView = view;
            }
        }
        return cachedView;
    }

    public final void populateViews() {
        try {
            // The card with id sdkless_popup_content is the parent for the inflated layout, so it
            // must be findable before inflation. Every later lookup targets a child of that layout
            // and is cast without a null check.
            View.inflate(this.getContext(), SdkR.layout.sdkless_task_finish, (CardView)this.findCachedViewById(SdkR.id.sdkless_popup_content));
            ((TextView)this.findCachedViewById(SdkR.id.sdkless_task_finish_title_text)).setText(this.resources.optString("txt_sdkless_end_title", "Have you finished?"));
            ((TextView)this.findCachedViewById(SdkR.id.sdkless_task_finish_subtitle_text)).setText(this.resources.optString("txt_sdkless_end_text", "Select one of these options"));
            ((TextView)this.findCachedViewById(SdkR.id.sdkless_task_description_title_text)).setText(this.resources.optString("txt_sdkless_end_header", "Task description"));
            ((ScrollableTextView)this.findCachedViewById(SdkR.id.sdkless_task_description_text)).setHtmlText(this.taskDescription, true);
            final Button button = (Button)this.findCachedViewById(SdkR.id.sdkless_task_finish_success_button);
            button.setText(this.resources.optString("txt_sdkless_end_pr_btn", "Success"));
            button.setOnClickListener(view -> SdklessTaskFinishView.onSuccessClicked(this, view));
            // These checks only guard the resources object and the literal key against null before
            // the has lookup.
            Intrinsics.checkNotNullParameter(this.resources, "<this>");
            Intrinsics.checkNotNullParameter("lay_taskbar_button1_text_color", "key");
            // With no text color configured, the fallback is opaque white.
            button.setTextColor(this.resources.has("lay_taskbar_button1_text_color") ? ColorParser.parseColor(this.resources.getString("lay_taskbar_button1_text_color")) : Color.WHITE);
            // Unlike the text color, the background color always has a string to parse: the given
            // default applies when the key is absent, and ColorParser turns that string into the
            // tint.
            button.setBackgroundTintList(ColorStateList.valueOf(ColorParser.parseColor(this.resources.optString("lay_taskbar_button1_background_color", "18,135,61"))));
            final Button abandonButton = (Button)this.findCachedViewById(SdkR.id.sdkless_task_finish_abandon_button);
            abandonButton.setText(this.resources.optString("txt_sdkless_end_sec_btn", "Abandon"));
            abandonButton.setOnClickListener(view -> SdklessTaskFinishView.onAbandonClicked(this, view));
            Intrinsics.checkNotNullParameter(this.resources, "<this>");
            Intrinsics.checkNotNullParameter("lay_taskbar_button2_text_color", "key");
            abandonButton.setTextColor(this.resources.has("lay_taskbar_button2_text_color") ? ColorParser.parseColor(this.resources.getString("lay_taskbar_button2_text_color")) : Color.WHITE);
            abandonButton.setBackgroundTintList(ColorStateList.valueOf(ColorParser.parseColor(this.resources.optString("lay_taskbar_button2_background_color", "189,31,4"))));
            ((ImageButton)this.findCachedViewById(SdkR.id.sdkless_task_finish_close_button)).setOnClickListener(view -> SdklessTaskFinishView.onCloseClicked(this, view));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only lets the method end on this path. Any
            // failure while building the views, including JSON lookups, leaves the method as the
            // original throwable.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Order matters. The card is fetched through the still-valid cache and emptied, then the cache
     * is cleared so no reference to a removed view survives, and only then are the views inflated
     * and looked up again.
     */
    @Override
    public final void onConfigurationChanged(@Nullable final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ((CardView)this.findCachedViewById(SdkR.id.sdkless_popup_content)).removeAllViews();
        this.viewCache.clear();
        this.populateViews();
    }

    /**
     * Each click runs successAction once, and the clicked view argument is not used. The abandon
     * and close handlers follow the same pattern.
     */
    public static final void onSuccessClicked(final SdklessTaskFinishView sdklessTaskFinishView, View view) {
        Intrinsics.checkNotNullParameter(sdklessTaskFinishView, "this$0");
        sdklessTaskFinishView.successAction.invoke();
    }

    public static final void onAbandonClicked(final SdklessTaskFinishView sdklessTaskFinishView, View view) {
        Intrinsics.checkNotNullParameter(sdklessTaskFinishView, "this$0");
        sdklessTaskFinishView.abandonAction.invoke();
    }

    public static final void onCloseClicked(final SdklessTaskFinishView sdklessTaskFinishView, View view) {
        Intrinsics.checkNotNullParameter(sdklessTaskFinishView, "this$0");
        sdklessTaskFinishView.closeAction.invoke();
    }

    // Rethrows checked exceptions (such as JSONException) unchanged and unwrapped.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check and thrown is rethrown as is,
        // without callers needing a throws clause.
        throw (T) thrown;
    }
}
