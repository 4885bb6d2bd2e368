/*
 * Event carrying a Config object; setData returns the same event so it can be built and set in one
 * chained expression.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.datamodel.app.Config;
import com.evtetec.android.core.eventbus.MpEvent;

public class AppConfigReceivedEvent extends MpEvent {

    private Config data;

    public Config getData() {
        return data;
    }

    public AppConfigReceivedEvent setData(final Config data) {
        this.data = data;

        return this;
    }

}
