/*
 * Constraint-layout helper that aligns each referenced widget vertically: apply clears every
 * reference's vertical constraints, then anchors top and bottom to the helper's configured
 * targets, falling back to the parent, and sets a bias only when it differs from the centre.
 */
package unnamed;

import java.util.Iterator;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

public class xn extends androidx.constraintlayout.core.state.a {
    private float mBias = 0.5f;

    public xn(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        Iterator<Object> it = this.mReferences.iterator();
        while (it.hasNext()) {
            ConstraintReference constraints = this.mState.constraints(it.next());
            constraints.clearVertical();
            // Top prefers topToTop over topToBottom and defaults to the parent's top; bottom
            // likewise prefers bottomToTop over bottomToBottom, so a widget with no targets is
            // centred in the parent.
            Object topToTop = this.mTopToTop;
            if (topToTop != null) {
                constraints.topToTop(topToTop);
            } else {
                Object topToBottom = this.mTopToBottom;
                if (topToBottom != null) {
                    constraints.topToBottom(topToBottom);
                } else {
                    constraints.topToTop(State.PARENT);
                }
            }
            Object bottomToTop = this.mBottomToTop;
            if (bottomToTop != null) {
                constraints.bottomToTop(bottomToTop);
            } else {
                Object bottomToBottom = this.mBottomToBottom;
                if (bottomToBottom != null) {
                    constraints.bottomToBottom(bottomToBottom);
                } else {
                    constraints.bottomToBottom(State.PARENT);
                }
            }
            float bias = this.mBias;
            // A bias of 0.5 is skipped because it is already the centring default.
            if (bias != 0.5f) {
                constraints.verticalBias(bias);
            }
        }
    }
}
