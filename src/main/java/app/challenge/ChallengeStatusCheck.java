package app.challenge;

import atd.strings.StringDecryptor;

/**
 * Extending {@link ChallengeField}, this class represents a field that is only valid for one fixed value
 */

public class ChallengeStatusCheck extends ChallengeField {

    private static final String NAME = StringDecryptor.decrypt(-5936994581604L);

    /**
     * @param data The chosen challenge value derived from the UI
     * @return <code>true</code> if the value matches the expected one
     */
    @Override
    public boolean isValid(String data) {
        // The constant is the receiver of equals, so a null data returns false instead of
        // throwing.
        return StringDecryptor.decrypt(-5924109679716L).equals(data);
    }

    /**
     * Constructor
     */
    public ChallengeStatusCheck() {
        super( StringDecryptor.decrypt(-5911224777828L) );
    }
}
