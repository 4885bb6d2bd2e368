package unnamed;

/**
 * A request, posted on the event bus, that the screens showing a list of the user's ads reload it.
 */
public abstract class RequestEvent {
}
