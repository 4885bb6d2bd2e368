package unnamed;

/**
 * Callback notified when a verification starts.
 */
public interface VerificationListener {

	/**
	 * Called when a verification starts.
	 *
	 * @param mockHolder the <code>MockHolder</code> passed to the listener
	 */
	public void onVerificationStarted(MockHolder mockHolder);
}
