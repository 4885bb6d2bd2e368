/*
 * Shows an out-of-band challenge with a continue button and, when the challenge has an app URL, a
 * second button that opens it. bindChallenge parses the URL and keeps it in the app button's tag.
 * onClick later reads it back and hands it to the listener. Both buttons use this view as their
 * click listener, and continue passes the whitelist status to the listener.
 */
package app.challenge2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import app.message.OutOfBandChallenge;

import atd.listener.OutOfBandChallengeListener;

import com.adyen.threeds2.R;

public final class OutOfBandChallengeView
        extends BaseChallengeView<OutOfBandChallenge, OutOfBandChallengeListener>
        implements View.OnClickListener {

    private final Button appButton;
    private final Button continueButton;

    public OutOfBandChallengeView(final Context context) {
        this(context, null);
    }

    public OutOfBandChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutOfBandChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        appButton = (Button) findViewById(R.id.button_app);
        continueButton = (Button) findViewById(R.id.button_continue);
    }

    @Override
    public int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_out_of_band;
    }

    @Override
    public void bindChallenge(final OutOfBandChallenge challenge) {
        final String appUrl = challenge.getAppUrl();
        // Only null hides the app button. Any other string, even an empty one, is parsed and
        // shown.
        if (appUrl != null) {
            final Uri appUri = Uri.parse(appUrl);
            // The tag carries the Uri to onClick, so bindChallenge must run before the app button
            // can be clicked usefully.
            appButton.setTag(appUri);
            appButton.setText(challenge.getAppButtonText());
            appButton.setOnClickListener(this);
            appButton.setVisibility(VISIBLE);
        } else {
            appButton.setVisibility(GONE);
        }

        continueButton.setText(challenge.getContinueButtonText());
        continueButton.setOnClickListener(this);
    }

    /**
     * A null or empty info text leaves the info area as it was. Otherwise the text is set and its
     * indicator hidden.
     */
    public void showInfoText(final OutOfBandChallenge challenge) {
        final String infoText = challenge.getInfoText();
        if (!TextUtils.isEmpty(infoText)) {
            setInfoTextOrHide(infoText);
            setInfoTextIndicatorVisibility(false);
        }
    }

    @Override
    public String getWhitelistStatus() {
        return super.getWhitelistStatus();
    }

    @Override
    public void onClick(final View v) {
        // The base handling runs first, for every click, including clicks on views other than
        // these two buttons.
        super.onClick(v);
        // With no listener set, clicks do nothing here and the continue button stays enabled.
        if (getChallengeListener() != null) {
            if (v.equals(continueButton)) {
                // Disabling before the callback stops a second tap from sending twice. Nothing in
                // this class enables it again.
                continueButton.setEnabled(false);
                getChallengeListener().onContinue(getWhitelistStatus());
            } else if (v.equals(appButton)) {
                final Uri appUri = (Uri) appButton.getTag();
                getChallengeListener().onOpenApp(appUri);
            }
        }
    }
}
