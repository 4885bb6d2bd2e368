/*
 * Applies a stored point to the controller's view as a transform. If map is set, the transform is
 * applied directly; if an activity is present, it is deferred and applied with the display
 * rotation; otherwise the task does nothing.
 */
package unnamed;

import android.graphics.Point;

public final class PointPostTask implements Runnable {

    public final FaceTimeManager controller;
    public final Point point;

    public PointPostTask(FaceTimeManager controller, Point point) {
        super();
        this.controller = controller;
        this.point = point;
    }

    @Override
    public final void run() {
        if (controller.map != null) {
            controller.faceTimeView.setScaleTransform(point.x, point.y);
        } else if (controller.state.activity != null) {
            // Posted to the view's queue, so it runs later on the UI thread and reads the rotation
            // at that moment.
            controller.faceTimeView.post(new Runnable() {
                @Override
                public final void run() {
                    PointPostTask task = PointPostTask.this;
                    controller.faceTimeView.setRotatedTransform(task.point.x, task.point.y, controller.activity.getWindowManager().getDefaultDisplay().getRotation());
                }
            });
        }

    }

}
