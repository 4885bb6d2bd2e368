/*
 * Shows the details step of flagging an ad, for a flag reason passed in by the intent. The screen
 * can ask for a suggested replacement category, a sub-reason, or both, depending on that reason's
 * configuration. onCreate reads the ad's category and configuration, then builds and shows only
 * the sections the reason needs. The category dialogs and the category selection event keep
 * suggestedCategory up to date, and radio button checks keep selectedSubreason up to date. Both
 * survive recreation through the saved state. The confirm button checks these values against the
 * configuration before adding them to the intent extras and passing those to sendTip.
 */
package nl.brisabex.android.activity.flag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.FlagAdConfiguration;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.event.app.CategorySelectedEvent;
import nl.brisabex.android.fragment.dialog.CategorySelectionDialogFragment;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;
import nl.brisabex.android.utils.BrowserUtils;

public class FlagDetailsActivity extends FlagAdActivity {

    /**
     * Extras key for the main flag reason. constructFields reads it, so callers must supply a
     * FlagAdConfiguration under this key.
     */
    public static final String SELECTED_MAIN_FLAG_CONFIG = "selectedFlagConfig";
    private static final String SELECTED_SUBREASON = "selectedSubreason";
    private static final String SUGGESTED_CATEGORY = "suggestedCategory";
    private static final FlagAdConfiguration NO_SELECTED_SUBREASON = null;
    /**
     * Sentinel used both for a missing categoryId extra and for any category the cache cannot
     * resolve.
     */
    private static final int CATEGORY_NOT_FOUND = -1;
    private FlagAdConfiguration selectedMainFlagConfiguration;
    private FlagAdConfiguration selectedSubreason;
    private List<FlagAdConfiguration> subreasonConfigurations;
    private View subreasonView;
    private ViewGroup subreasonItemsContainer;
    private EditText subreasonCustom;
    private View categorySelectionView;
    /**
     * Holds either an L1 or an L2 category id. It starts as the ad's own category unless the saved
     * state holds a different value.
     */
    private int suggestedCategory = CATEGORY_NOT_FOUND;

    /**
     * The order matters: suggestedCategory must be restored before the views read it, and
     * constructFields must run before initView, which dereferences the configuration and the
     * section views.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_details);

        this.selectedSubreason = NO_SELECTED_SUBREASON;
        int categoryId = getAdCategoryId();
        finishActivityIfCategoryIllegal(categoryId);
        restoreSuggestedDataIfNeeded(savedInstanceState, categoryId);
        bindListeners();
        constructFields();
        initView();
    }


    /**
     * Example: picking an L1 group makes suggestedCategory that L1 id, so getSuggestedL2Id returns
     * -1 and the L2 dialog opens at once under that group. Picking an L2 only refreshes the
     * labels.
     */
    @SuppressWarnings("unused")
    // Called by the event bus when a category has been chosen
    public void onEventMainThread(final CategorySelectedEvent event) {
        this.suggestedCategory = event.getChosenCategory().getCategoryId();
        createCategorySelection();
        if (getSuggestedL2Id() == CATEGORY_NOT_FOUND) {
            showL2Selection();
        }
    }

    /**
     * The saved value wins over the intent. A saved -1, or no saved state at all, falls back to
     * the ad's current category.
     */
    private void restoreSuggestedDataIfNeeded(final Bundle savedInstanceState, int categoryId) {
        if (savedInstanceState != null) {
            this.suggestedCategory = savedInstanceState.getInt(SUGGESTED_CATEGORY, CATEGORY_NOT_FOUND);
            this.selectedSubreason = (FlagAdConfiguration) savedInstanceState
                    .getSerializable(SELECTED_SUBREASON);
        }

        if (this.suggestedCategory == CATEGORY_NOT_FOUND) {
            this.suggestedCategory = categoryId;
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(SUGGESTED_CATEGORY, this.suggestedCategory);
        outState.putSerializable(SELECTED_SUBREASON, this.selectedSubreason);
    }

    private void bindListeners() {
        findViewById(R.id.selectedL1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                CategorySelectionDialogFragment.showWithMessage(
                        R.string.chooseAGroup, MpApplication.getRootCategory().categoryId,
                        getSuggestedL1Id(), FlagDetailsActivity.this);
            }
        });

        findViewById(R.id.selectedL2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showL2Selection();
            }
        });


        // Reached only through checkInputAndWarnIfNeeded, which ensures a sub-reason is chosen
        // whenever the main reason has sub-reasons. This keeps selectedSubreason non-null here.
        findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {

            private int selectedConfigurationId() {
                if (selectedMainFlagConfiguration.hasSubreasons()) {
                    return selectedSubreason.id;
                }

                return selectedMainFlagConfiguration.id;
            }

            @Override
            public void onClick(final View v) {
                if (checkInputAndWarnIfNeeded()) {
                    // Writes into the bundle taken from the launching intent, so the original
                    // extras such as the main configuration are passed along with the three new
                    // values.
                    final Bundle extras = getIntent().getExtras();
                    extras.putInt("tipReason", selectedConfigurationId());
                    extras.putInt("categoryId", suggestedCategory);
                    extras.putString("customText", subreasonCustom.getText().toString());

                    sendTip(extras);
                }
            }

        });
    }

    /**
     * Resolves the group for the current suggestion. An L1 id maps to itself, an L2 id maps to its
     * parent's id, and an id the cache cannot resolve gives -1.
     */
    private int getSuggestedL1Id() {
        final MpCategory selectedCategory = MpApplication.categoryCache.getCachedCategory(this.suggestedCategory);
        if (selectedCategory != null) {
            if (selectedCategory.isL1()) {
                return selectedCategory.categoryId;
            } else {
                return selectedCategory.getParentCategory().categoryId;
            }
        }
        return CATEGORY_NOT_FOUND;
    }

    /**
     * Gives the suggestion's id only when it is below L1. An L1 suggestion or a cache miss gives
     * -1, which callers read as "no category chosen yet".
     */
    private int getSuggestedL2Id() {
        final MpCategory selectedCategory = MpApplication.categoryCache.getCachedCategory(this.suggestedCategory);
        if (selectedCategory != null && !selectedCategory.isL1()) {
            return selectedCategory.categoryId;
        }
        return CATEGORY_NOT_FOUND;
    }

    private void showL2Selection() {
        CategorySelectionDialogFragment.showWithMessage(
                R.string.chooseACategory, getSuggestedL1Id(), getSuggestedL2Id(), FlagDetailsActivity.this);
    }

    private int getAdCategoryId() {
        final Intent intent = getIntent();
        return intent.getIntExtra("categoryId", CATEGORY_NOT_FOUND);
    }

    /**
     * Ends the screen when the intent has no category or the cache cannot resolve it.
     */
    private void finishActivityIfCategoryIllegal(final int categoryId) {
        if (categoryId == CATEGORY_NOT_FOUND ||
                MpApplication.categoryCache.getCachedCategory(categoryId) == null) {
            finish();
        }
    }

    /**
     * Each section is shown only when the main reason asks for it. The other sections keep the
     * visibility they have in the layout.
     */
    private void initView() {
        // Category
        if (selectedMainFlagConfiguration.selectedCategoryRequired) {
            createCategorySelection();
            categorySelectionView.setVisibility(View.VISIBLE);
        }

        // Subreason configurations
        if (selectedMainFlagConfiguration.hasSubreasons()) {
            createSubreasonItems();
            subreasonView.setVisibility(View.VISIBLE);
        }
    }

    private void constructFields() {
        categorySelectionView = findViewById(R.id.flagCategorySelection);
        subreasonView = findViewById(R.id.flagSubreasonSelection);
        subreasonItemsContainer = subreasonView.findViewById(R.id.subreasonContainer);
        subreasonCustom = subreasonView.findViewById(R.id.subreasonCustom);

        final Bundle extras = getIntent().getExtras();
        selectedMainFlagConfiguration = (FlagAdConfiguration) extras.getSerializable(SELECTED_MAIN_FLAG_CONFIG);

        // Loads the sub-reason list for the main reason id. createSubreasonItems tolerates a null
        // result and then adds an empty group.
        subreasonConfigurations =
                MpApplication.flaggingConfigurationsCache.getSubreasonConfigurationsFor(selectedMainFlagConfiguration.id);
    }

    private void createSubreasonItems() {
        setSubtext(R.id.flagSubtextSubreason);

        // A single RadioGroup wraps every option so that only one sub-reason can be checked at a
        // time.
        final RadioGroup radioGroup = new RadioGroup(this);

        if (subreasonConfigurations != null) {
            for (final FlagAdConfiguration flagAdConfig : subreasonConfigurations) {
                addSubreasonItemToContainer(flagAdConfig, radioGroup);
            }
        }

        subreasonItemsContainer.addView(radioGroup);
    }

    private void addSubreasonItemToContainer(final FlagAdConfiguration subreason, final RadioGroup radioGroup) {
        final RadioButton radioButton = new RadioButton(this);
        radioButton.setText(subreason.name);
        // The sub-reason id becomes the view id, which the RadioGroup uses to track the checked
        // button.
        radioButton.setId(subreason.id);
        radioButton.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSizeTableRow));
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton button, final boolean checked) {
                // Only the newly checked button acts. The unchecked event from the previously
                // selected button is ignored, so the latest choice decides the state.
                if (checked) {
                    selectedSubreason = subreason;
                    //Saving selected subreason in the intent
                    getIntent().putExtra(SELECTED_SUBREASON, subreason);

                    // The custom text box is shown and focused only for sub-reasons that require
                    // it. Otherwise it is hidden, while any text already typed stays in it and is
                    // still sent on confirm.
                    if (subreason.customTextRequired) {
                        subreasonCustom.setVisibility(View.VISIBLE);

                        subreasonCustom.setFocusableInTouchMode(true);
                        subreasonCustom.setFocusable(true);
                        subreasonCustom.requestFocus();
                    } else {
                        subreasonCustom.setVisibility(View.GONE);
                    }

                    // The more-info link is rebound to the chosen sub-reason's URL, or hidden when
                    // that sub-reason has none.
                    if (!TextUtils.isEmpty(subreason.moreInfoUrl)) {
                        final TextView moreInfoUrlTextView = findViewById(R.id.flagSubReasonMoreInfoUrl);
                        moreInfoUrlTextView.setVisibility(View.VISIBLE);
                        moreInfoUrlTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                BrowserUtils.openUrlInBrowser(subreason.moreInfoUrl);
                            }
                        });
                    } else {
                        findViewById(R.id.flagSubReasonMoreInfoUrl).setVisibility(View.GONE);
                    }
                }
            }
        });


        radioGroup.addView(radioButton);
    }

    /**
     * Example: an L2 suggestion shows its own name plus its parent's name. An L1 suggestion shows
     * its name plus the "choose a category" prompt. An unresolved id shows both prompts.
     */
    private void createCategorySelection() {
        final TextView l1TextView = categorySelectionView.findViewById(R.id.selectedL1);
        final TextView l2TextView = categorySelectionView.findViewById(R.id.selectedL2);

        final MpCategory selectedCategory = MpApplication.categoryCache.getCachedCategory(suggestedCategory);
        if (selectedCategory != null) {
            if (selectedCategory.isL1()) {
                l1TextView.setText(selectedCategory.name);
                l2TextView.setText(R.string.chooseACategory);
            } else {
                l2TextView.setText(selectedCategory.name);
                final MpCategory parentCategory = selectedCategory.getParentCategory();
                if (parentCategory != null) {
                    l1TextView.setText(parentCategory.name);
                } else {
                    l1TextView.setText(R.string.chooseAGroup);
                }
            }
        } else {
            l1TextView.setText(R.string.chooseAGroup);
            l2TextView.setText(R.string.chooseACategory);
        }

    }

    private void setSubtext(final int subtextViewId) {
        // The subtext view is shown only when the reason has non-empty subtext.
        if (!TextUtils.isEmpty(selectedMainFlagConfiguration.subtext)) {
            final TextView subtext = findViewById(subtextViewId);
            subtext.setText(selectedMainFlagConfiguration.subtext);
            subtext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the first failing rule's warning and returns false, or returns true when every
     * required input is present.
     */
    private boolean checkInputAndWarnIfNeeded() {
        if (selectedMainFlagConfiguration.selectedCategoryRequired) {
            // No "real" category is selected
            if (getSuggestedL1Id() == CATEGORY_NOT_FOUND || getSuggestedL2Id() == CATEGORY_NOT_FOUND) {
                showAlertDialogWithMessage(R.string.flagAdSuggestCategoryWarning);
                return false;
            }

            // The selected category equals the current category
            if (getSuggestedL2Id() == getAdCategoryId()) {
                showAlertDialogWithMessage(R.string.flagAdSuggestCategoryNotChangedWarning);
                return false;
            }
        }

        if (selectedMainFlagConfiguration.hasSubreasons()) {
            // No subreason selected
            if (selectedSubreason == null || selectedSubreason.equals(NO_SELECTED_SUBREASON)) {
                showAlertDialogWithMessage(R.string.flagAdNoSubreasonSelectedWarning);
                return false;
            }

            // Custom input required but not entered
            if (selectedSubreason.customTextRequired && TextUtils.isEmpty(subreasonCustom.getText().toString())) {
                showAlertDialogWithMessage(R.string.flagAdNoCustomTextFilledInWarning);
                return false;
            }
        }


        return true;
    }

    /**
     * A one-button dialog whose OK button only dismisses it, leaving the user on the form.
     */
    private void showAlertDialogWithMessage(final int errorMsgId) {
        final MpAlertDialog.Builder builder = new MpAlertDialog.Builder(this);
        builder.setMessage(errorMsgId)
                .setPositiveButton(R.string.ok, null)
                .setInverseBackgroundForced(true);
        builder.create().show();
    }

}
