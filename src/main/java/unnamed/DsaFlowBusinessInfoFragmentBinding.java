/*
 * Binds the dsa_flow_business_info_fragment layout to twenty typed child fields plus the root.
 * inflate builds the tree and optionally attaches it, then bind looks up every child id in a fixed
 * order. The first id not found stops the chain and throws. Only if all are found is the private
 * constructor called with the views in that same order. The root must be a LinearLayout; it is
 * cast only after every child lookup succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.core.designsystem.view.input.HzEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DsaFlowBusinessInfoFragmentBinding implements ViewBinding {

    /**
     * This is the inflated top-level view returned by getRoot. It is separate from content, which
     * is a child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HzEditText addressInputEditText;

    /**
     * Typed as plain View with no cast in bind, so any view class under this id satisfies the
     * binding. The same holds for topDivider.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final HzEditText cityEditText;

    /**
     * bind casts the found view to TextViewWithSizedDrawable, so a different class under this id
     * fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final TextViewWithSizedDrawable closeButton;

    @NonNull
    public final CheckBox confirmationCheckBox;

    /**
     * The container and the checkbox inside it are looked up separately, and both must exist.
     */
    @NonNull
    public final ConstraintLayout confirmationCheckBoxContainer;

    /**
     * Not the root: this is a descendant LinearLayout looked up by its own id.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final AppCompatTextView dialCodeTextView;

    @NonNull
    public final TextView dontHaveKvkTextView;

    @NonNull
    public final HzEditText emailEditText;

    @NonNull
    public final HzEditText kvkInputEditText;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView phoneNumberContainerTitle;

    @NonNull
    public final HzEditText phoneNumberEditText;

    /**
     * Both the scroll view and content are required children. Moving either id out of the layout
     * makes bind throw.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final HzEditText tradeNameInputEditText;

    @NonNull
    public final HzEditText zipCodeEditText;

    @NonNull
    public static DsaFlowBusinessInfoFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates an unattached tree with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received as its view argument.
        return this.rootView;
    }

    @NonNull
    public static DsaFlowBusinessInfoFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater always gets false for attachToRoot, so the result is the layout root that
        // bind needs. Attaching happens manually afterwards.
        View inflate = layoutInflater.inflate(com.evtetec.android.feature.ndfc.NdfcResourceIds.Layouts.dsa_flow_business_info_fragment, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Parameter order must match the argument order in bind exactly. Seven parameters are
     * HzEditText, four are TextView-typed and two are View, so swapping two of the same type would
     * compile but silently bind the wrong widgets.
     */
    private DsaFlowBusinessInfoFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull HzEditText hzEditText, @NonNull View view, @NonNull HzEditText hzEditText2, @NonNull TextViewWithSizedDrawable textViewWithSizedDrawable, @NonNull CheckBox checkBox, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView2, @NonNull HzEditText hzEditText3, @NonNull HzEditText hzEditText4, @NonNull MaterialButton materialButton, @NonNull TextView textView3, @NonNull HzEditText hzEditText5, @NonNull ScrollView scrollView, @NonNull TextView textView4, @NonNull View view2, @NonNull HzEditText hzEditText6, @NonNull HzEditText hzEditText7) {
        this.rootView = linearLayout;
        this.addressInputEditText = hzEditText;
        this.bottomDivider = view;
        this.cityEditText = hzEditText2;
        this.closeButton = textViewWithSizedDrawable;
        this.confirmationCheckBox = checkBox;
        this.confirmationCheckBoxContainer = constraintLayout;
        this.content = linearLayout2;
        this.descriptionTextView = textView;
        this.dialCodeTextView = appCompatTextView;
        this.dontHaveKvkTextView = textView2;
        this.emailEditText = hzEditText3;
        this.kvkInputEditText = hzEditText4;
        this.nextButton = materialButton;
        this.phoneNumberContainerTitle = textView3;
        this.phoneNumberEditText = hzEditText5;
        this.scrollView = scrollView;
        this.titleTextView = textView4;
        this.topDivider = view2;
        this.tradeNameInputEditText = hzEditText6;
        this.zipCodeEditText = hzEditText7;
    }

    @NonNull
    public static DsaFlowBusinessInfoFragmentBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up. Each successful step overwrites it
        // with the next one, so at the throw it names the first id that was not found. For
        // example, if addressInputEditText and bottom_divider resolve but cityEditText returns
        // null, the message reports cityEditText.
        int id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.addressInputEditText;
        // Each lookup searches under the given view. The casts here and below throw
        // ClassCastException on a type mismatch instead of falling through to the missing-view
        // error.
        HzEditText hzEditText = (HzEditText) ViewBindings.findChildViewById(view, id);
        if (hzEditText != null) {
            id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.bottom_divider;
            // No cast is applied, so a view of any class found under bottom_divider is accepted.
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.cityEditText;
                HzEditText hzEditText2 = (HzEditText) ViewBindings.findChildViewById(view, id);
                if (hzEditText2 != null) {
                    id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.closeButton;
                    TextViewWithSizedDrawable textViewWithSizedDrawable = (TextViewWithSizedDrawable) ViewBindings.findChildViewById(view, id);
                    if (textViewWithSizedDrawable != null) {
                        id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.confirmationCheckBox;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                        if (checkBox != null) {
                            id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.confirmationCheckBoxContainer;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.content;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    // The lookup ids mix camelCase and snake_case resource names.
                                    // Each field is tied to its id only here, not by its field
                                    // name.
                                    id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.description_text_view;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.dialCodeTextView;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView != null) {
                                            id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.dontHaveKvkTextView;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.emailEditText;
                                                HzEditText hzEditText3 = (HzEditText) ViewBindings.findChildViewById(view, id);
                                                if (hzEditText3 != null) {
                                                    id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.kvkInputEditText;
                                                    HzEditText hzEditText4 = (HzEditText) ViewBindings.findChildViewById(view, id);
                                                    if (hzEditText4 != null) {
                                                        id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.nextButton;
                                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                        if (materialButton != null) {
                                                            id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.phoneNumberContainerTitle;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView3 != null) {
                                                                id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.phoneNumberEditText;
                                                                HzEditText hzEditText5 = (HzEditText) ViewBindings.findChildViewById(view, id);
                                                                if (hzEditText5 != null) {
                                                                    id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.scrollView;
                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                                    if (scrollView != null) {
                                                                        // title_text_view is bound to titleTextView. Like
                                                                        // description_text_view, the resource name differs
                                                                        // from the field name.
                                                                        id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.title_text_view;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView4 != null) {
                                                                            // The second plain-View lookup; its result becomes
                                                                            // topDivider.
                                                                            id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.top_divider;
                                                                            View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                                                                            if (findChildViewById2 != null) {
                                                                                id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.tradeNameInputEditText;
                                                                                HzEditText hzEditText6 = (HzEditText) ViewBindings.findChildViewById(view, id);
                                                                                if (hzEditText6 != null) {
                                                                                    id = com.evtetec.android.feature.ndfc.NdfcResourceIds.Ids.zipCodeEditText;
                                                                                    HzEditText hzEditText7 = (HzEditText) ViewBindings.findChildViewById(view, id);
                                                                                    if (hzEditText7 != null) {
                                                                                        // The root is cast only now, so a root that is not a
                                                                                        // LinearLayout is reported after every child lookup
                                                                                        // has already succeeded.
                                                                                        return new DsaFlowBusinessInfoFragmentBinding((LinearLayout) view, hzEditText, findChildViewById, hzEditText2, textViewWithSizedDrawable, checkBox, constraintLayout, linearLayout, textView, appCompatTextView, textView2, hzEditText3, hzEditText4, materialButton, textView3, hzEditText5, scrollView, textView4, findChildViewById2, hzEditText6, hzEditText7);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id then still holds that lookup's id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
