package app.challenge;

/**
 * An implementation of {@link JsonField} used to signal that no user input is expected
 */
public class ChallengeNoEntryField extends JsonField<String> {

    /**
     * Uses the following scheme:
     * <code>challengeNoEntry: Y</code>
     * @param data The field value
     * @return <code>true</code> always
     */
    @Override
    public boolean isValid(String data) {
        // Always valid, so getJson always emits the fixed key with the value "Y".
        return true;
    }


    public ChallengeNoEntryField()
    {
        super("challengeNoEntry", "Y");
    }
}
