/*
 * Stores the four parts of one event delivery: the bus, the event, the subscriber object and the
 * subscriber Method. They are fixed in the constructor and returned unchanged by the getters, and
 * each is run through ArgumentChecks.checkNotNull before it is stored.
 */
package unnamed;

import de.greenrobot.event.EventBus;
import java.lang.reflect.Method;

@InjectableMarker
public class SubscriberInvocationContext {
    private final EventBus eventBus;
    private final Object event;
    private final Object subscriber;
    private final Method subscriberMethod;

    public SubscriberInvocationContext(EventBus eventBus, Object event,
                                       Object subscriber,
                                       Method subscriberMethod) {
        // The result of checkNotNull is what gets stored, so each field holds whatever that check
        // returns for its argument.
        this.eventBus = ArgumentChecks.checkNotNull(eventBus);
        this.event = ArgumentChecks.checkNotNull(event);
        this.subscriber = ArgumentChecks.checkNotNull(subscriber);
        this.subscriberMethod = ArgumentChecks.checkNotNull(subscriberMethod);
    }

    /**
     * Gets the event.
     */
    public Object getEvent() {
        return event;
    }

    /**
     * Gets the event bus.
     */
    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Gets the subscriber.
     */
    public Object getSubscriber() {
        return subscriber;
    }

    /**
     * Gets the subscriber method.
     */
    public Method getSubscriberMethod() {
        return subscriberMethod;
    }


}
