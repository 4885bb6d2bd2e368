package unnamed;

/**
 * Base interface to perform the actual message sending.
 */
public interface MessageSender {

    /**
     * Sends the given message, with the scheduler handed over alongside it.
     */
    void send(OutgoingMessage message, MessageScheduler scheduler);
}
