/*
 * Lays out the referenced widgets as a horizontal chain in a ConstraintLayout state. apply clears
 * horizontal constraints on every member, anchors the first member's start, links each pair of
 * neighbours both ways, then anchors the last member's end. It then sets bias and chain style on
 * the head. Anchors, margins, bias and style come from the inherited ChainReference fields, which
 * must be set before apply runs.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

public class HorizontalChainReference extends ChainReference {
    public HorizontalChainReference(State state) {
        super(state, State.Helper.HORIZONTAL_CHAIN);
    }

    @Override
    public void apply() {
        // Clearing first removes old horizontal constraints, so only the chain's own links remain
        // on each member.
        for (Object key : this.mReferences) {
            this.mState.constraints(key).clearHorizontal();
        }
        ConstraintReference firstReference = null;
        ConstraintReference lastReference = null;
        for (Object key : this.mReferences) {
            ConstraintReference reference = this.mState.constraints(key);
            // Start anchor priority is start-to-start, then start-to-end, then left-to-left, then
            // left-to-right. Start margins go with the first two and left margins with the last
            // two. If none is set, the head attaches to the parent start with no margin.
            if (firstReference == null) {
                Object startToStart = this.mStartToStart;
                if (startToStart != null) {
                    reference.startToStart(startToStart).margin(this.mMarginStart).marginGone(this.mMarginStartGone);
                } else {
                    Object startToEnd = this.mStartToEnd;
                    if (startToEnd != null) {
                        reference.startToEnd(startToEnd).margin(this.mMarginStart).marginGone(this.mMarginStartGone);
                    } else {
                        Object leftToLeft = this.mLeftToLeft;
                        if (leftToLeft != null) {
                            reference.startToStart(leftToLeft).margin(this.mMarginLeft).marginGone(this.mMarginLeftGone);
                        } else {
                            Object leftToRight = this.mLeftToRight;
                            if (leftToRight != null) {
                                reference.startToEnd(leftToRight).margin(this.mMarginLeft).marginGone(this.mMarginLeftGone);
                            } else {
                                reference.startToStart(State.PARENT);
                            }
                        }
                    }
                }
                firstReference = reference;
            }
            // Link each element to the one before it
            if (lastReference != null) {
                // For A, B, C this sets A end to B start and B start to A end, then B end to C
                // start and C start to B end.
                lastReference.endToStart(reference.getKey());
                reference.startToEnd(lastReference.getKey());
            }
            lastReference = reference;
        }
        // lastReference is null only when there are no references. The end anchor follows the
        // start's order: end-to-start, end-to-end, right-to-left, right-to-right, and with none
        // set it attaches to the parent end.
        if (lastReference != null) {
            Object endToStart = this.mEndToStart;
            if (endToStart != null) {
                lastReference.endToStart(endToStart).margin(this.mMarginEnd).marginGone(this.mMarginEndGone);
            } else {
                Object endToEnd = this.mEndToEnd;
                if (endToEnd != null) {
                    lastReference.endToEnd(endToEnd).margin(this.mMarginEnd).marginGone(this.mMarginEndGone);
                } else {
                    Object rightToLeft = this.mRightToLeft;
                    if (rightToLeft != null) {
                        lastReference.endToStart(rightToLeft).margin(this.mMarginRight).marginGone(this.mMarginRightGone);
                    } else {
                        Object rightToRight = this.mRightToRight;
                        if (rightToRight != null) {
                            lastReference.endToEnd(rightToRight).margin(this.mMarginRight).marginGone(this.mMarginRightGone);
                        } else {
                            lastReference.endToEnd(State.PARENT);
                        }
                    }
                }
            }
        }
        // An empty chain gets no bias or style.
        if (firstReference == null) {
            return;
        }
        float bias = this.mBias;
        // A bias of exactly 0.5 is skipped and leaves the head's bias untouched; any other value
        // is set on the head.
        if (bias != 0.5f) {
            firstReference.horizontalBias(bias);
        }
        // The style goes only on the head. SPREAD, SPREAD_INSIDE and PACKED map to 0, 1 and 2, and
        // any other style leaves it unset.
        switch (this.mStyle) {
            case SPREAD:
                firstReference.setHorizontalChainStyle(0);
                break;
            case SPREAD_INSIDE:
                firstReference.setHorizontalChainStyle(1);
                break;
            case PACKED:
                firstReference.setHorizontalChainStyle(2);
                break;
            default:
                break;
        }
    }
}
