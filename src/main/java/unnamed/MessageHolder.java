/*
 * Mutable holder for one message string, null until assigned.
 */
package unnamed;

public class MessageHolder {
    public String message;
}
