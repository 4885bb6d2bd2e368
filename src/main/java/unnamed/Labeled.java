package unnamed;

/**
 * Anything that exposes an integer label.
 */
public interface Labeled {
	/** Gets the label. **/
	int getLabel();
}
