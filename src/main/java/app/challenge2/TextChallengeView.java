/*
 * Shows a text-input challenge with one continue button. bindChallenge links the info label to the
 * input field and wires the button. onClick sends the typed text with the whitelist status, or
 * reports empty input.
 */
package app.challenge2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.message.TextChallenge;

import atd.listener.TextChallengeListener;

import com.adyen.threeds2.R;

public final class TextChallengeView extends BaseChallengeView<TextChallenge, TextChallengeListener> implements View.OnClickListener {

    private final EditText inputField;
    private final Button continueButton;

    public TextChallengeView(final Context context) {
        this(context, null);
    }

    public TextChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inputField = (EditText) findViewById(R.id.editText_text);
        continueButton = (Button) findViewById(R.id.button_continue);
    }

    @Override
    public int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_text;
    }

    @Override
    public void bindChallenge(final TextChallenge challenge) {
        setInfoLabelFor(inputField.getId());

        continueButton.setText(challenge.getContinueButtonText());
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        // Only continue-button clicks are acted on, and only while a listener is set.
        if (getChallengeListener() != null && v.equals(continueButton)) {
            // The button is disabled before either callback and is not enabled again here.
            continueButton.setEnabled(false);

            final String input = inputField.getText().toString();
            // Only an empty string counts as empty. A text of just spaces, for example, is
            // submitted unchanged.
            if (TextUtils.isEmpty(input)) {
                getChallengeListener().onEmptyInput();
            } else {
                getChallengeListener().onSubmit(input, getWhitelistStatus());
            }
        }
    }
}
