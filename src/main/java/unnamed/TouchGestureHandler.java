/*
 * Turns raw touch input into study events. Every MotionEvent is posted as a ScreenTouched event,
 * and down and up also post TOUCH START and END gesture data. The event then goes to four
 * detectors, whose swipe and scale listeners post GESTURE data the same way. Events come from
 * ActionFactory.createEvent, get their data from the injected EventManager and are dispatched
 * through the injected StateMachine.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyEvent;
import com.zalviria.sdk.y7;

import javax.inject.Inject;

public final class TouchGestureHandler {

    /**
     * Filled by injection after construction; every handler below dereferences these, so they must
     * be set before the first touch.
     */
    @Inject public EventManager touchEventTracker;
    @Inject public ActionFactory eventFactory;
    @Inject public StateMachine eventBus;

    /**
     * Null until the task posted by the constructor has run.
     */
    public ListenerGestureDetector swipeDetector;
    public LongPressDetector longPressDetector;
    public ScaleGestureDetector scaleDetector;
    public TouchGestureDetector multiTouchDetector;

    public final ListenerGestureDetector.GestureCallbacks swipeListener =
            new ListenerGestureDetector.GestureCallbacks() {
                @Override
                public final void onSwipe(String direction, float x, float y) {
                    y7 interactionType = y7.SWIPE;
                    if (direction.equalsIgnoreCase("LEFT")) {
                        interactionType = y7.SWIPE_LEFT;
                    } else if (direction.equalsIgnoreCase("RIGHT")) {
                        interactionType = y7.SWIPE_RIGHT;
                    }
                    ReceivedEvent event = (ReceivedEvent) ActionFactory.createEvent(StudyEvent.EventReceived);
                    EventData eventData =
                            touchEventTracker.createGestureData("UZ", "GESTURE", interactionType.toString());
                    // Coordinates are truncated into the eventId and stepIndex fields, so x = 12.7
                    // is stored as 12.
                    eventData.eventId = (int) x;
                    eventData.stepIndex = (int) y;
                    event.eventData = eventData;
                    eventBus.a(event);
                }
            };

    public final ScaleGestureDetector.OnScaleGestureListener scaleListener =
            new ScaleGestureDetector.OnScaleGestureListener() {
                @Override
                public final boolean onScale(ScaleGestureDetector detector) {
                    return false;
                }

                @Override
                public final boolean onScaleBegin(ScaleGestureDetector detector) {
                    // Returning true keeps the detector tracking the gesture, so onScaleEnd is
                    // reached later.
                    return true;
                }

                @Override
                public final void onScaleEnd(ScaleGestureDetector detector) {
                    int x = (int) detector.getFocusX();
                    int y = (int) detector.getFocusY();

                    ReceivedEvent event = (ReceivedEvent) ActionFactory.createEvent(StudyEvent.EventReceived);
                    EventData eventData = touchEventTracker.createGestureData("UZ", "GESTURE", "SCALE");
                    eventData.eventId = x;
                    eventData.stepIndex = y;
                    event.eventData = eventData;
                    eventBus.a(event);
                }
            };

    /**
     * Empty listeners: these two detectors are fed every event but report nothing from this class.
     */
    public final LongPressDetector.Listener longPressListener =
            new LongPressDetector.Listener() {};

    public final TouchGestureDetector.Listener multiTouchListener =
            new TouchGestureDetector.Listener() {};

    public TouchGestureHandler(Context context) {
        // The detectors are created on the main thread.
        new Handler(context.getMainLooper()).post(() -> {
            swipeDetector = new ListenerGestureDetector(context, swipeListener);
            longPressDetector = new LongPressDetector(context, longPressListener);
            scaleDetector = new ScaleGestureDetector(context, scaleListener);
            multiTouchDetector = new TouchGestureDetector(context, multiTouchListener);
        });
    }

    public final void handleTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        touchEventTracker.lastX = x;
        touchEventTracker.lastY = y;

        // Posted for every action, including moves, and carries the whole MotionEvent.
        ScreenTouchEvent touchedEvent = (ScreenTouchEvent) ActionFactory.createEvent(StudyEvent.ScreenTouched);
        touchedEvent.touchEvent = event;
        eventBus.a(touchedEvent);

        // Only down and up add a gesture event; moves and cancels produce only the ScreenTouched
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ReceivedEvent actionEvent = (ReceivedEvent) ActionFactory.createEvent(StudyEvent.EventReceived);
            EventData eventData = touchEventTracker.createGestureData("UZ", "TOUCH", "END");
            eventData.eventId = x;
            eventData.stepIndex = y;
            actionEvent.eventData = eventData;
            eventBus.a(actionEvent);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ReceivedEvent actionEvent = (ReceivedEvent) ActionFactory.createEvent(StudyEvent.EventReceived);
            EventData eventData = touchEventTracker.createGestureData("UZ", "TOUCH", "START");
            eventData.eventId = x;
            eventData.stepIndex = y;
            actionEvent.eventData = eventData;
            eventBus.a(actionEvent);
        }

        // The detectors run after the events above are posted, so START or END comes before any
        // swipe or scale event derived from the same touch.
        swipeDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        longPressDetector.onTouchEvent(event);
        multiTouchDetector.onTouchEvent(event);
    }
}
