/*
 * Event returning text the user entered under a tag, or a cancellation; each constructor sets the
 * tag plus one outcome, leaving input null or canceled false.
 */
package nl.brisabex.android.event;

public class UserInputStringEvent extends MpEvent {
    private String input;
    private String tag;
    /**
     * Separate from the inherited isCancelled flag; only the second constructor sets it.
     */
    private boolean canceled;

    public UserInputStringEvent(String input, String tag) {
        this.input = input;
        this.tag = tag;
    }

    public UserInputStringEvent(boolean canceled, String tag) {
        this.canceled = canceled;
        this.tag = tag;
    }

    public String getInput() {
        return input;
    }

    public String getTag() {
        return tag;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
