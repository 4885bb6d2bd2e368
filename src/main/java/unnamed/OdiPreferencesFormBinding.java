package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget;
import com.evtetec.android.feature.sellerpayments.overview.core.view.ErrorReloadWidget;

/**
 * The OdiPreferencesFormBinding class provides direct and type-safe access to the views in a layout file.
 *
 * @property rootView The root view of the layout file.
 * @property buttonPanel The ButtonsPanel view of the form.
 * @property city The city OdiFormFieldWidget where users can enter their city.
 * @property companyNumber The companyNumber OdiFormFieldWidget where users can enter their company number.
 * @property emailOptIn The emailOptIn HzCheckbox that allows users to opt-in to receive emails.
 * @property errorView The errorView ErrorReloadWidget to show errors if any occur.
 * @property explanation The explanation TextView.
 * @property glassPane The glassPane view of the layout.
 * @property guideHorizontalCenter A Guideline at the horizontal center.
 * @property houseNumber The houseNumber OdiFormFieldWidget where users can enter their house number.
 * @property name The name OdiFormFieldWidget where users can enter their name.
 * @property postcode The postcode OdiFormFieldWidget where users can enter their postcode.
 * @property progressBar The progressBar used to show loading indication.
 * @property scrollView The scrollView that enables form scrolling.
 * @property street The street OdiFormFieldWidget where users can enter their street name.
 * @property vatNumber The vatNumber OdiFormFieldWidget where users can enter their VAT number.
 */
public final class OdiPreferencesFormBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is always the same view that bind
     * received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonsPanel buttonPanel;

    @NonNull
    public final OdiFormFieldWidget city;

    @NonNull
    public final OdiFormFieldWidget companyNumber;

    @NonNull
    public final HzCheckbox emailOptIn;

    @NonNull
    public final ErrorReloadWidget errorView;

    @NonNull
    public final TextView explanation;

    @NonNull
    public final View glassPane;

    @NonNull
    public final Guideline guideHorizontalCenter;

    @NonNull
    public final OdiFormFieldWidget houseNumber;

    @NonNull
    public final OdiFormFieldWidget name;

    @NonNull
    public final OdiFormFieldWidget postcode;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final OdiFormFieldWidget street;

    @NonNull
    public final OdiFormFieldWidget vatNumber;

    /**
     * Returns the same instance on every call. With the attaching overload this is the form added
     * to parent, not the parent itself.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot(){
        return rootView;
    }

    /**
     * Inflates the layout for the ODI preferences form and returns a view binding instance.
     *
     * @param layoutInflater indicates the [LayoutInflater] used to inflate the layout
     * @return created view binding instance upon layout inflation
     */
    @NonNull
    public static OdiPreferencesFormBinding inflate(@NonNull LayoutInflater layoutInflater){
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }
         /**
     * Inflates and returns a view binding for the ODI preferences form layout
     *
     * @param layoutInflater Instance of the LayoutInflater used to inflate the layout
     * @param parent The view group where the inflated layout will be attached
     * @param attachToParent Indicates whether the inflated layout should be attached to the parent view group
     *
     */
    @NonNull

    public static OdiPreferencesFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent){
        // The inflater never attaches here, so it returns the inflated layout rather than the
        // parent. Attaching is done below instead, which keeps getRoot pointing at the form
        // itself.
        View root = layoutInflater.inflate(ResourceIds.LayoutIds.fragment_odi_preferences_form, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise addView
        // throws a NullPointerException.
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reached only from bind, after every view lookup has succeeded, so no field is ever null.
     */
    private OdiPreferencesFormBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ButtonsPanel buttonPanel,
                                      @NonNull OdiFormFieldWidget city,
                                      @NonNull OdiFormFieldWidget companyNumber,
                                      @NonNull HzCheckbox emailOptIn,
                                      @NonNull ErrorReloadWidget errorView,
                                      @NonNull TextView explanation,
                                      @NonNull View glassPane,
                                      @NonNull Guideline guideHorizontalCenter,
                                      @NonNull OdiFormFieldWidget houseNumber,
                                      @NonNull OdiFormFieldWidget name,
                                      @NonNull OdiFormFieldWidget postcode,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull NestedScrollView scrollView,
                                      @NonNull OdiFormFieldWidget street,
                                      @NonNull OdiFormFieldWidget vatNumber){
        this.rootView = rootView;
        this.buttonPanel = buttonPanel;
        this.city = city;
        this.companyNumber = companyNumber;
        this.emailOptIn = emailOptIn;
        this.errorView = errorView;
        this.explanation = explanation;
        this.glassPane = glassPane;
        this.guideHorizontalCenter = guideHorizontalCenter;
        this.houseNumber = houseNumber;
        this.name = name;
        this.postcode = postcode;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.street = street;
        this.vatNumber = vatNumber;
    }

    /**
     * Binds the view and returns an instance of OdiPreferencesFormBinding with the view's elements.
     *
     * @param view The root view of the OdiPreferencesForm.
     * @return An instance of OdiPreferencesFormBinding containing references to all the views in the OdiPreferencesForm.
     * @throws NullPointerException If any of the expected view IDs are missing in the provided view.
     */
    @NonNull
    public static OdiPreferencesFormBinding bind(@NonNull View view){
        // Holds the ID of the lookup in progress. When a view is missing, it still names that
        // view, and the error message below relies on this.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw at its end. Lookups
        // run in a fixed order starting with buttonPanel, so when several views are missing only
        // the first one in that order is reported.
        missingId:{
            id = ResourceIds.ViewIds.buttonPanel;
            // Each lookup searches the descendants of the given view for the ID. A null result
            // means the layout lacks that view.
            ButtonsPanel buttonPanel = ViewBindings.findChildViewById(view, id);
            if(buttonPanel!= null){
                id = ResourceIds.ViewIds.city;
                OdiFormFieldWidget city = ViewBindings.findChildViewById(view, id);
                if(city != null){
                    id = ResourceIds.ViewIds.companyNumber;
                    OdiFormFieldWidget companyNumber = ViewBindings.findChildViewById(view, id);
                    if(companyNumber != null){
                        id = ResourceIds.ViewIds.emailOptIn;
                        HzCheckbox emailOptIn = ViewBindings.findChildViewById(view, id);
                        if(emailOptIn != null){
                            id = ResourceIds.ViewIds.errorView;
                            ErrorReloadWidget errorView = ViewBindings.findChildViewById(view, id);
                            if(errorView != null){
                                id = ResourceIds.ViewIds.explanation;
                                TextView explanation = ViewBindings.findChildViewById(view, id);
                                if(explanation != null){
                                    id = ResourceIds.ViewIds.glassPane;
                                    // glassPane is bound as a plain View, so any view type under
                                    // that ID is accepted.
                                    View glassPane = ViewBindings.findChildViewById(view, id);
                                    if(glassPane != null){
                                        id = ResourceIds.ViewIds.guideHorizontalCenter;
                                        // The guideline draws nothing but is required like every
                                        // other view. Removing it from the layout makes bind
                                        // throw.
                                        Guideline guideHorizontalCenter = ViewBindings.findChildViewById(view, id);
                                        if(guideHorizontalCenter != null){
                                            id = ResourceIds.ViewIds.houseNumber;
                                            // Stored under the local name house but passed as the
                                            // houseNumber argument.
                                            OdiFormFieldWidget house = ViewBindings.findChildViewById(view, id);
                                            if(house != null){
                                                id = ResourceIds.ViewIds.name;
                                                OdiFormFieldWidget name = ViewBindings.findChildViewById(view, id);
                                                if(name != null){
                                                    id = ResourceIds.ViewIds.postcode;
                                                    OdiFormFieldWidget postcode = ViewBindings.findChildViewById(view, id);
                                                    if(postcode != null){
                                                        id = ResourceIds.ViewIds.progressBar;
                                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                        if(progressBar != null){
                                                            id = ResourceIds.ViewIds.scrollView;
                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                            if(scrollView != null){
                                                                id = ResourceIds.ViewIds.street;
                                                                OdiFormFieldWidget street = ViewBindings.findChildViewById(view, id);
                                                                if(street != null){
                                                                    id = ResourceIds.ViewIds.vatNumber;
                                                                    OdiFormFieldWidget vatNumber = ViewBindings.findChildViewById(view, id);
                                                                    if(vatNumber != null){
                                                                        // Arguments match the constructor by position, and
                                                                        // six of them share the OdiFormFieldWidget type, so
                                                                        // a reordering here would compile and silently swap
                                                                        // fields. The root itself is cast here, so a root
                                                                        // that is not a ConstraintLayout fails with a
                                                                        // ClassCastException only after all children were
                                                                        // found.
                                                                        return new OdiPreferencesFormBinding((ConstraintLayout) view, buttonPanel, city, companyNumber, emailOptIn, errorView, explanation, glassPane, guideHorizontalCenter, house, name, postcode, progressBar, scrollView, street, vatNumber);
                                                                    }else {
                                                                        break missingId;
                                                                    }
                                                                }else {
                                                                    break missingId;
                                                                }
                                                            }else {
                                                                break missingId;
                                                            }
                                                        }else {
                                                            break missingId;
                                                        }
                                                    }else {
                                                        break missingId;
                                                    }
                                                }else {
                                                    break missingId;
                                                }
                                            }else {
                                                break missingId;
                                            }
                                        }else {
                                            break missingId;
                                        }
                                    }else {
                                        break missingId;
                                    }
                                }else {
                                    break missingId;
                                }
                            }else {
                                break missingId;
                            }
                        }else {
                            break missingId;
                        }
                    }else {
                        break missingId;
                    }
                }else {
                    break missingId;
                }
            }else {
                break missingId;
            }
        }
        // Only reached through a break. The name has the form package:type/entry, so a missing
        // street view reports something like "...:id/street".
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers never receive a partly bound
        // form.
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

}
