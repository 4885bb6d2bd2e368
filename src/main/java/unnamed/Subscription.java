/*
 * Contract for a subscription that can be cancelled and queried for cancellation.
 */
package unnamed;

public interface Subscription {

  boolean isUnsubscribed();

  void unsubscribe();
}
