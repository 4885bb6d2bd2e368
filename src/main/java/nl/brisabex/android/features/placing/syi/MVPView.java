/*
 * Base view contract that only requires access to an Android Context.
 */
package nl.brisabex.android.features.placing.syi;

import android.content.Context;

public interface MVPView {

    Context getContext();
}
