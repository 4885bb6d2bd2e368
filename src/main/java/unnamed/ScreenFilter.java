/*
 * Checks the screen bounds against a minimum width and height from the injected config, and
 * records a message for the first check that fails; both injected fields must be set before
 * isValid runs.
 */
package unnamed;

import javax.inject.Inject;
import android.graphics.Rect;

public final class ScreenFilter implements StudyIntercept {
    @Inject
    public RemoteConfig2 config;
    @Inject
    public DeviceUtils deviceUtils;

    /**
     * Starts empty and is only overwritten when a check fails, so a later passing call leaves the
     * previous message in place.
     */
    public String errorMessage = "";

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final boolean shouldSaveCookie() {
        return true;
    }

    @Override
    public final boolean isValid() {
        Rect rect = this.deviceUtils.getScreenBounds();
        // Width is tested first, and a width equal to the minimum passes. For example, width 720
        // with minWidth 800 gives "Not enough width (720). Minimum is 800", and height is then
        // never checked.
        if (rect.width() < this.config.minWidth) {
            StringBuilder sb = new StringBuilder("Not enough width (");
            sb.append(rect.width());
            sb.append("). Minimum is ");
            sb.append(this.config.minWidth);
            this.errorMessage = sb.toString();
            return false;
        } else if (rect.height() >= this.config.minHeight) {
            return true;
        } else {
            StringBuilder sb2 = new StringBuilder("Not enough height (");
            sb2.append(rect.height());
            sb2.append("). Minimum is ");
            sb2.append(this.config.minHeight);
            this.errorMessage = sb2.toString();
            return false;
        }
    }

    @Override
    public final String getName() {
        return "ScreenFilter";
    }
}
