/*
 * Data holder for a reply made of one message string.
 */
package nl.brisabex.android.capi;

public class DeleteReply {
    public String message;
}
