/*
 * Carries one message text read from an API response body.
 */
package unnamed;

public class ApiMessage {
    public String message;
}
