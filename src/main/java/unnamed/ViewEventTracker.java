/*
 * Reports activity and fragment visibility as analytics events. Each event is a TrackedEvent from
 * actionFactory whose payload comes from eventManager and which is dispatched by eventSender.
 * onActivityAppear sends APPEAR and installs a global layout listener. On every layout pass that
 * listener reports fragment appear and disappear sets and the action bar title.
 * onActivityDisappear sends DISAPPEAR and detaches the listener. skipNextAppear links the two
 * calls, so a configuration change produces neither a DISAPPEAR nor the following APPEAR.
 */
package unnamed;

import javax.inject.Inject;
import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.view.ViewTreeObserver;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyEvent;
import com.zalviria.sdk.presentation.ZalviriaActivity;

import java.lang.ref.WeakReference;

public final class ViewEventTracker {

    @Inject
    public EventManager eventManager;
    @Inject
    public InjectedTarget fragmentTracker;
    @Inject
    public ActionFactory actionFactory;
    @Inject
    public StateMachine eventSender;

    /**
     * Set only by onActivityDisappear during a configuration change, and consumed and reset by the
     * next onActivityAppear.
     */
    public boolean skipNextAppear = false;
    /**
     * At most one listener is tracked at a time; it is replaced on every reported appear and stays
     * null until the first one.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public final void onActivityDisappear(Activity activity) {

        // Activities of the imported presentation activity type are never reported, neither on
        // appear nor here.
        if (activity instanceof ZalviriaActivity) {
            return;
        }

        // Returning here sends no DISAPPEAR and leaves the layout listener and recorded frames
        // untouched.
        if (activity.isChangingConfigurations()) {
            skipNextAppear = true;
            return;
        }

        eventManager.setViewName(activity.getLocalClassName());
        // A null title is reported as an empty string, not null.
        eventManager.setTitle(activity.getTitle() != null ? activity.getTitle().toString() : "");
        TrackedEvent event = (TrackedEvent) actionFactory.create(StudyEvent.EventReceived);
        event.setPayload(eventManager.buildEvent("UZ", "DISAPPEAR",
                activity.getLocalClassName()));
        eventSender.dispatchAction(event);

        // Only once a listener has ever been installed are the recorded active frames cleared and
        // the listener removed from this window.
        if (layoutListener != null) {
            this.fragmentTracker.activeFrames.clear();
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

    }

    public final void reportFrameEvents(FragmentManager fragmentManager) {
        // fragmentTracker decides which fragment names count as appeared or disappeared. Each name
        // yields its own event, with all appearances sent before any disappearances.
        final InjectedTarget.FragmentSets sets = fragmentTracker.getFragmentSets(fragmentManager);

        for (String app : sets.getAppeared()) {
            TrackedEvent event = (TrackedEvent) actionFactory.create(StudyEvent.EventReceived);
            event.setPayload(eventManager.buildEvent("UZ", "FRAME_APPEAR", app));
            eventSender.dispatchAction(event);
        }

        for (String disapp : sets.getDisappeared()) {
            TrackedEvent event = (TrackedEvent) actionFactory.create(StudyEvent.EventReceived);
            event.setPayload(eventManager.buildEvent("UZ", "FRAME_DISAPPEAR", disapp));
            eventSender.dispatchAction(event);
        }

    }

    public final void onActivityAppear(Activity activity) {

        if (activity instanceof ZalviriaActivity) {
            return;
        }

        if (skipNextAppear) {
            skipNextAppear = false;
            return;
        }

        activity.getLocalClassName();
        eventManager.setViewName(activity.getLocalClassName());
        eventManager.setTitle(activity.getTitle() != null ? activity.getTitle().toString() : "");
        TrackedEvent event = (TrackedEvent) actionFactory.create(StudyEvent.EventReceived);
        event.setPayload(eventManager.buildEvent("UZ", "APPEAR", activity.getLocalClassName()));
        eventSender.dispatchAction(event);

        // Detaches the listener from the previous appear before the field is overwritten, so
        // layout passes do not trigger duplicate reports.
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

        // The listener lives in the view tree and in this tracker. A weak reference keeps it from
        // holding the activity, and passes after collection do nothing.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                final Activity activity = activityRef.get();
                if (activity != null) {
                    reportFrameEvents(activity.getFragmentManager());
                    reportTitle(activity);
                }
            }
        };

        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Reports once immediately, so frames and title are sent even before the first layout
        // pass.
        reportFrameEvents(activity.getFragmentManager());
        reportTitle(activity);
    }

    public final void reportTitle(Activity activity) {
        String title = null;

        // A framework action bar with a null title yields no event; the reflective path is tried
        // only when there is no framework action bar.
        final ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            title = actionBar.getTitle() != null ? actionBar.getTitle().toString() : null;
        } else {
            try {
                // Reflection reaches a getSupportActionBar method that only some activity classes
                // have. A missing method or any thrown exception leaves title null.
                final Object sbOb = ReflectionUtils.invokeMethod(activity.getClass(), activity, "getSupportActionBar", new Class[0], new Object[0]);
                if (sbOb != null) {
                    final Object titleOb = ReflectionUtils.invokeMethod(sbOb.getClass(), sbOb, "getTitle", new Class[0], new Object[0]);
                    title = titleOb != null ? titleOb.toString() : null;
                }
            } catch (Exception ignored) {
                // Nothing to do
            }
        }

        // No TITLE event is sent unless a non-null title was found.
        if (title != null) {
            TrackedEvent event = (TrackedEvent) actionFactory.create(StudyEvent.EventReceived);
            event.setPayload(eventManager.buildEvent("UZ", "TITLE", title));
            eventSender.dispatchAction(event);
        }
    }

}
