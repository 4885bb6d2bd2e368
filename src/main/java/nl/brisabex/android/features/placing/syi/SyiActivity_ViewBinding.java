/*
 * Binds the views of a SyiActivity layout to the activity's fields, wires their click handlers,
 * and undoes both in unbind. The two-argument constructor looks up each view by resource id with
 * ButterKnife's Utils helpers, which throw when a required view is missing or has the wrong type.
 * It assigns each view to its field on the target and, for clickable views, installs a
 * DebouncingOnClickListener that forwards to an activity method. Views that get a listener are
 * also kept in the view7f fields so unbind can remove those listeners. Binding needs the layout to
 * be in place, and unbind can succeed only once.
 */
package nl.brisabex.android.features.placing.syi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import nl.brisabex.android.R;
import nl.brisabex.android.features.placing.newsyi.features.widgets.ExtraFeaturesFullWidget;
import nl.brisabex.android.features.placing.newsyi.features.widgets.ExtraFeaturesSimpleWidget;

public class SyiActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private SyiActivity target;

    /**
     * Views that received a click listener, kept so unbind can detach the listeners, including for
     * okButton and userinfoContainer, which have no field on the activity.
     */
    private View view7f0b0695;
    private View view7f0b013c;
    private View view7f0b05fc;
    private View view7f0b0154;
    private View view7f0b0450;
    private View view7f0b06da;
    private View view7f0b07f3;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or the required lookups throw.
     */
    @UiThread
    public SyiActivity_ViewBinding(SyiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SyiActivity_ViewBinding(final SyiActivity target, View source) {
        this.target = target;

        // Reused holder for views that are both stored and clickable: each is found once as a
        // plain View, cast for the field, and then kept for unbind.
        View view;
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
        // untyped reference that the listener and unbind need.
        view = Utils.findRequiredView(source, R.id.shippingContainer, "field 'shippingContainer' and method 'openShippingAttributes'");
        target.shippingContainer = Utils.castView(view, R.id.shippingContainer, "field 'shippingContainer'", ViewGroup.class);
        view7f0b0695 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks until a re-enable posted to the
        // main thread has run, so a quick double tap calls the handler once; the enabled flag is
        // shared by all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openShippingAttributes();
            }
        });
        target.shippingHintText = Utils.findRequiredViewAsType(source, R.id.shippingHintText, "field 'shippingHintText'", TextView.class);
        target.shippingText = Utils.findRequiredViewAsType(source, R.id.shippingText, "field 'shippingText'", TextView.class);
        // No type check here: the field is typed View, so any view class in the layout is
        // accepted; titleTip and the two dividers are bound the same way.
        target.titleLayout = Utils.findRequiredView(source, R.id.syiTitleLayout, "field 'titleLayout'");
        target.syiTitleTextInputLayout = Utils.findRequiredViewAsType(source, R.id.syiTitleTextInputLayout, "field 'syiTitleTextInputLayout'", TextInputLayout.class);
        target.titleTip = Utils.findRequiredView(source, R.id.syiTitleTipLayout, "field 'titleTip'");
        target.syiDescriptionTextInputLayout = Utils.findRequiredViewAsType(source, R.id.syiDescriptionTextInputLayout, "field 'syiDescriptionTextInputLayout'", TextInputLayout.class);
        target.priceLinearLayout = Utils.findRequiredViewAsType(source, R.id.syiAskingPriceBlock, "field 'priceLinearLayout'", LinearLayout.class);
        target.titleEditText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleEditText'", EditText.class);
        target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.categoryContainer, "field 'categoryContainer' and method 'categoryTextViewClicked'");
        target.categoryContainer = Utils.castView(view, R.id.categoryContainer, "field 'categoryContainer'", ViewGroup.class);
        view7f0b013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.categoryTextViewClicked();
            }
        });
        target.categoryHintText = Utils.findRequiredViewAsType(source, R.id.categoryHintText, "field 'categoryHintText'", TextView.class);
        target.categoryNameText = Utils.findRequiredViewAsType(source, R.id.categoryNameText, "field 'categoryNameText'", TextView.class);
        target.categoryErrorText = Utils.findRequiredViewAsType(source, R.id.categoryErrorText, "field 'categoryErrorText'", TextView.class);
        target.userinfoHintText = Utils.findRequiredViewAsType(source, R.id.userinfoHintText, "field 'userinfoHintText'", TextView.class);
        target.userInfoText = Utils.findRequiredViewAsType(source, R.id.userinfoText, "field 'userInfoText'", TextView.class);
        // The field name and the id differ; the see_example_button id is what must exist in the
        // layout.
        view = Utils.findRequiredView(source, R.id.see_example_button, "field 'previewButton' and method 'seeExample'");
        target.previewButton = Utils.castView(view, R.id.see_example_button, "field 'previewButton'", TextView.class);
        view7f0b05fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeExample();
            }
        });
        target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'bottomBarLayout'", FrameLayout.class);
        target.categoryFrameLayout = Utils.findRequiredViewAsType(source, R.id.category_fragment_content_frame, "field 'categoryFrameLayout'", FrameLayout.class);
        target.categoryFreemiumHintTextDivider = Utils.findRequiredView(source, R.id.categoryFreemiumHintTextDivider, "field 'categoryFreemiumHintTextDivider'");
        target.categoryPaidHintText = Utils.findRequiredViewAsType(source, R.id.categoryPaidHintText, "field 'categoryPaidHintText'", TextView.class);
        target.categoryWarningsHintTextDivider = Utils.findRequiredView(source, R.id.categoryWarningsHintTextDivider, "field 'categoryWarningsHintTextDivider'");
        view = Utils.findRequiredView(source, R.id.categoryWarningsHintText, "field 'categoryWarningsHintText' and method 'onCategoryWarningsHintTextClicked'");
        target.categoryWarningsHintText = Utils.castView(view, R.id.categoryWarningsHintText, "field 'categoryWarningsHintText'", TextView.class);
        view7f0b0154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This is the only handler that receives the clicked view; the others are called
                // without arguments.
                target.onCategoryWarningsHintTextClicked(p0);
            }
        });
        // This field is bound to the categoryWarningsHintContainer id, so the freemium container
        // field refers to the warnings container view.
        target.categoryFreemiumHintContainer = Utils.findRequiredViewAsType(source, R.id.categoryWarningsHintContainer, "field 'categoryFreemiumHintContainer'", ViewGroup.class);
        target.categoryFreemiumHintText = Utils.findRequiredViewAsType(source, R.id.categoryFreemiumHintText, "field 'categoryFreemiumHintText'", TextView.class);
        // The simple widget is both a field and a click target; the full widget below gets only a
        // field and no listener.
        view = Utils.findRequiredView(source, R.id.simpleFeaturesWidget, "field 'extraFeaturesSimpleWidget' and method 'onFeatureFeesBlockClick'");
        target.extraFeaturesSimpleWidget = Utils.castView(view, R.id.simpleFeaturesWidget, "field 'extraFeaturesSimpleWidget'", ExtraFeaturesSimpleWidget.class);
        view7f0b06da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFeatureFeesBlockClick();
            }
        });
        target.extraFeaturesFullWidget = Utils.findRequiredViewAsType(source, R.id.fullFeaturesWidget, "field 'extraFeaturesFullWidget'", ExtraFeaturesFullWidget.class);
        // Only the listener is wired for okButton and userinfoContainer; the view7f fields are the
        // only references kept to these two views.
        view = Utils.findRequiredView(source, R.id.okButton, "method 'placeAdClicked'");
        view7f0b0450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.placeAdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.userinfoContainer, "method 'onClickUserInfo'");
        view7f0b07f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserInfo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SyiActivity target = this.target;
        // Guards against a double unbind: target is nulled on the first call, so a second call
        // throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the old view hierarchy; any
        // activity code that reads them afterwards gets null.
        target.scrollView = null;
        target.shippingContainer = null;
        target.shippingHintText = null;
        target.shippingText = null;
        target.titleLayout = null;
        target.syiTitleTextInputLayout = null;
        target.titleTip = null;
        target.syiDescriptionTextInputLayout = null;
        target.priceLinearLayout = null;
        target.titleEditText = null;
        target.descriptionEditText = null;
        target.categoryContainer = null;
        target.categoryHintText = null;
        target.categoryNameText = null;
        target.categoryErrorText = null;
        target.userinfoHintText = null;
        target.userInfoText = null;
        target.previewButton = null;
        target.bottomBarLayout = null;
        target.categoryFrameLayout = null;
        target.categoryFreemiumHintTextDivider = null;
        target.categoryPaidHintText = null;
        target.categoryWarningsHintTextDivider = null;
        target.categoryWarningsHintText = null;
        target.categoryFreemiumHintContainer = null;
        target.categoryFreemiumHintText = null;
        target.extraFeaturesSimpleWidget = null;
        target.extraFeaturesFullWidget = null;

        // Each anonymous listener holds the final target parameter, so removing the listeners
        // releases those references to the activity and stops clicks from reaching an unbound
        // activity.
        view7f0b0695.setOnClickListener(null);
        view7f0b0695 = null;
        view7f0b013c.setOnClickListener(null);
        view7f0b013c = null;
        view7f0b05fc.setOnClickListener(null);
        view7f0b05fc = null;
        view7f0b0154.setOnClickListener(null);
        view7f0b0154 = null;
        view7f0b06da.setOnClickListener(null);
        view7f0b06da = null;
        view7f0b0450.setOnClickListener(null);
        view7f0b0450 = null;
        view7f0b07f3.setOnClickListener(null);
        view7f0b07f3 = null;
    }
}
