/*
 * Defines a closed set of nine BaseEvent subtypes, EventA through EventI, each with one shared
 * INSTANCE. The private SingletonEvent constructor means only these nested classes can extend it.
 * Their own private constructors make INSTANCE the only object of each, so events can be told
 * apart by type or by reference.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class SingletonEvent extends BaseEvent {

    /**
     * First singleton event.
     */
    public static final class EventA extends SingletonEvent {
        /**
         * Created once when EventA is first initialized, and every later use shares this object.
         */
        @NotNull
        public static final EventA INSTANCE = new EventA();

        private EventA() {
        }

    }

    /**
     * Second singleton event.
     */
    public static final class EventB extends SingletonEvent {
        @NotNull
        public static final EventB INSTANCE = new EventB();

        private EventB() {
        }

    }

    /**
     * Third singleton event.
     */
    public static final class EventC extends SingletonEvent {
        @NotNull
        public static final EventC INSTANCE = new EventC();

        private EventC() {
        }

    }

    /**
     * Fourth singleton event.
     */
    public static final class EventD extends SingletonEvent {
        @NotNull
        public static final EventD INSTANCE = new EventD();

        private EventD() {
        }

    }

    /**
     * Fifth singleton event.
     */
    public static final class EventE extends SingletonEvent {
        @NotNull
        public static final EventE INSTANCE = new EventE();

        private EventE() {
        }

    }

    /**
     * Sixth singleton event.
     */
    public static final class EventF extends SingletonEvent {
        @NotNull
        public static final EventF INSTANCE = new EventF();

        private EventF() {
        }

    }

    /**
     * Seventh singleton event.
     */
    public static final class EventG extends SingletonEvent {
        @NotNull
        public static final EventG INSTANCE = new EventG();

        private EventG() {
        }

    }

    /**
     * Eighth singleton event.
     */
    public static final class EventH extends SingletonEvent {
        @NotNull
        public static final EventH INSTANCE = new EventH();

        private EventH() {
        }

    }

    /**
     * Ninth singleton event.
     */
    public static final class EventI extends SingletonEvent {
        @NotNull
        public static final EventI INSTANCE = new EventI();

        private EventI() {
        }

    }

    /**
     * Every subtype goes through this constructor, so each event passes null to BaseEvent.
     */
    private SingletonEvent() {
        super(null);
    }
}
