package nl.brisabex.android.features.placing.core.attributes;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.ui.richtexteditor.MpHtml;
import nl.brisabex.android.ui.richtexteditor.MpRichEditText;

/**
 * Controller for the title and description page.
 */
public class TitleAndDescriptionController {

    /**
     * A 45-character title leaves 15; a longer title gives a negative count.
     */
    private static final int MAX_TITLE_CHARS = 60;
    private static final String TITLE_BUNDLE_KEY = "title";
    private static final String DESCRIPTION_BUNDLE_KEY = "description";

    // The whole view
    private View mainView;

    private FragmentActivity parent;

    /**
     * Initialize the page for the ryi.
     *
     * @param view          The main view for this page.
     * @param richTextView  The view that contains the rich text buttons.
     * @param parent        The parent activity for this page.
     * @param title         The default text for the title.
     * @param description   The default text for the description.
     */
    public void init(View view, View richTextView, FragmentActivity parent, String title, String description) {
        mainView = view;
        this.parent = parent;

        final TextView titleText = (TextView) view.findViewById(R.id.titleText);
        // The watcher is added before setText so setting the initial title already fills in the
        // character counter.
        titleText.addTextChangedListener(new TitleTextWatcher());
        titleText.setText(title);

        // Set the buttons for the rich text.
        final CheckBox boldButton = (CheckBox) richTextView.findViewById(R.id.boldButton);
        setButtonDrawable(parent, boldButton, R.drawable.text_bold);
        final CheckBox italicsButton = (CheckBox) richTextView.findViewById(R.id.italicsButton);
        setButtonDrawable(parent, italicsButton, R.drawable.text_italic);
        final CheckBox underlineButton = (CheckBox) richTextView.findViewById(R.id.underlineButton);
        setButtonDrawable(parent, underlineButton, R.drawable.text_underlined);

        // Set the editable text.
        MpRichEditText descriptionEditText = (MpRichEditText) view.findViewById(R.id.descriptionEditText);
        // In RYI the description editor is at least ten lines tall, and bold, italic and underline
        // each have a toggle button.
        descriptionEditText.setSingleLine(false);
        descriptionEditText.setMinLines(10);

        descriptionEditText.setBoldToggleButton(boldButton);
        descriptionEditText.setItalicsToggleButton(italicsButton);
        descriptionEditText.setUnderlineToggleButton(underlineButton);
        if (description != null) {
            // The description is parsed as HTML here, whereas updateView sets it as given.
            descriptionEditText.setTextHtml(description);
        }

        // Show/hide the buttons for the rich text when the focus is on the text.
        descriptionEditText.setOnFocusChangeListener((v, hasFocus) -> {
            final View ll = richTextView.findViewById(R.id.richEditButtons);
            ll.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Falls back to AppCompat when the drawable can't be set directly.
     */
    @SuppressWarnings("deprecation")
    private void setButtonDrawable(FragmentActivity parent, CheckBox boldButton, int drawableId) {
        // The platform loader is tried first. AppCompatResources can load drawables it cannot,
        // such as vector drawables on older API levels.
        try {
            boldButton.setButtonDrawable(drawableId);
        } catch (Resources.NotFoundException nfe) {
            boldButton.setButtonDrawable(AppCompatResources.getDrawable(parent, drawableId));
        }
    }

    /**
     * Do some basic validations on the filled input.
     *
     * @return True when the input is valid, otherwise false.
     */
    public boolean validateInput() {
        // Title should not be empty.
        final String title = getFilledTitle().trim();
        if (TextUtils.isEmpty(title)) {
            InfoDialogFragment.showWithMessage(0,
                    R.string.titleNotFilledIn,
                    parent);
            // Only the first failing field is reported; the description is not checked while the
            // title is empty.
            return false;
        }

        // Description should not be empty.
        final String description = getFilledDescription().trim();
        if (TextUtils.isEmpty(description)) {
            InfoDialogFragment.showWithMessage(0,
                    R.string.descriptionNotFilledIn,
                    parent);
            return false;
        }
        return true;
    }

    /**
     * @return The filled title.
     */
    public String getFilledTitle() {
        // Before init there is no view and an empty title is returned.
        if (mainView == null)
            return "";

        final TextView titleText = (TextView) mainView.findViewById(R.id.titleText);
        return titleText != null && titleText.getText() != null ? titleText.getText().toString() : "";
    }

    /**
     * @return The filled description in html.
     */
    public String getFilledDescription() {
        if (mainView == null)
            return "";

        EditText descriptionEditText = (EditText) mainView.findViewById(R.id.descriptionEditText);
        // Returns HTML from the rich editor, so saved formatting survives; init is required, as
        // nothing here checks for a missing editor.
        return MpHtml.toHtml(descriptionEditText.getText());
    }

    /**
     * Saves the state of the title and description in a bundle.
     *
     * @param bundle The bundle in which the state should be saved.
     */
    public void saveState(Bundle bundle) {
        // Requires init to have run first. The description is stored as the editor's html.
        final EditText titleText = (EditText) mainView.findViewById(R.id.titleText);
        bundle.putString(TITLE_BUNDLE_KEY, titleText.getText().toString());
        final EditText descriptionEditText = (EditText) mainView.findViewById(R.id.descriptionEditText);
        bundle.putString(DESCRIPTION_BUNDLE_KEY, MpHtml.toHtml(descriptionEditText.getText()));
    }

    /**
     * Restores the state from the bundle.
     */
    public void restoreState(Bundle bundle) {
        final String title = bundle.getString(TITLE_BUNDLE_KEY);
        final String description = bundle.getString(DESCRIPTION_BUNDLE_KEY);
        // setText on the title fires the watcher, so the counter follows the restored title.
        updateView(title, description);
        final EditText descriptionEditText = (EditText) mainView.findViewById(R.id.descriptionEditText);
        if (description != null) {
            if (descriptionEditText instanceof MpRichEditText) {
                ((MpRichEditText) descriptionEditText).setTextHtml(description);
            } else {
                descriptionEditText.setText(Html.fromHtml(description));
            }
        }
    }

    /**
     * For updating the UI with new values to replace the old values.
     */
    public void updateView(String title, String description) {
        final EditText titleText = (EditText) mainView.findViewById(R.id.titleText);
        titleText.setText(title);
        final EditText descriptionEditText = (EditText) mainView.findViewById(R.id.descriptionEditText);
        descriptionEditText.setText(description);
    }

    /**
     * This text watcher is for updating the character counter when the title is changing.
     */
    private class TitleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged updates the counter, once per edit.
            updateCharactersLeft();
        }
    }

    /**
     * Updates the characters in the title that the user has left.
     */
    private void updateCharactersLeft() {
        final String filledTitle = getFilledTitle();
        final int numCharsLeft = MAX_TITLE_CHARS - filledTitle.length();
        final TextView titleCharsRemaining = (TextView) mainView.findViewById(R.id.titleCharsRemaining);
        if (titleCharsRemaining != null)
            titleCharsRemaining.setText(String.format(parent.getResources().getString(R.string.syiTitleCharsRemaining), numCharsLeft));
    }

    /**
     * Initialize the page for the syi. In this case a normal EditText is used.
     * The description html is shown as formatted text.
     *
     * @param view          The main view for this page.
     * @param richTextView  The view that contains the rich text buttons. (This view is just gone)
     * @param parent        The parent activity for this page.
     * @param title         The default text for the title.
     * @param description   The default text for the description.
     */
    public void initForSyi(View view, View richTextView, FragmentActivity parent, String title, String description) {
        mainView = view;
        this.parent = parent;

        // Title
        EditText titleText = (EditText) view.findViewById(R.id.titleText);
        titleText.addTextChangedListener(new TitleTextWatcher());
        // As in init, the watcher is attached first so this setText updates the counter.
        titleText.setText(title);

        // Description
        final EditText descriptionEditText = (EditText) view.findViewById(R.id.descriptionEditText);
        descriptionEditText.setSingleLine(false);
        // In SYI the description starts at one line and grows to at most fifty.
        descriptionEditText.setMinLines(1);
        descriptionEditText.setMaxLines(50);
        if (description != null) {
            // The HTML is rendered into formatted text in a plain EditText; no formatting buttons
            // are wired up here.
            descriptionEditText.setText(Html.fromHtml(description));
        }

        // Rich text buttons.
        final View ll = richTextView.findViewById(R.id.richEditButtons);
        // The rich-text buttons stay hidden in SYI because no focus listener shows them again.
        ll.setVisibility(View.GONE);
    }
}
