/*
 * Drawable constant state whose newDrawable delegates to DrawableSource.createDrawable() and whose
 * getChangingConfigurations returns 0, reporting no configuration-dependent state.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zag;

public final class DrawableState extends Drawable.ConstantState {
    private DrawableState() {
    }

    public DrawableState(zag source) {
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return DrawableSource.createDrawable();
    }
}
