/*
 * A Compose layout modifier node that stores an alignment line and two float offsets, one before
 * and one after that line. Its measure call passes these values, together with the measurable and
 * constraints, to a shared alignment-line measuring helper and returns that helper's result. The
 * setters update the node in place.
 */
package unnamed;

import androidx.compose.foundation.layout.AlignmentLineKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.layout.Measurable;
import org.jetbrains.annotations.NotNull;

/**
 * The node keeps no measurement state of its own, so the three fields are its whole configuration.
 */
public final class AlignmentLineOffsetNode extends androidx.compose.ui.c.d implements androidx.compose.ui.node.b {

    @NotNull
    private MergeableInt alignmentLine;
    private float before;

    private float after;

    private AlignmentLineOffsetNode(MergeableInt alignmentLine, float before, float after) {
        this.alignmentLine = alignmentLine;
        this.before = before;
        this.after = after;
    }

    public final float getAfter_D9Ej5fM() {
        return this.after;
    }

    @NotNull
    public final MergeableInt getAlignmentLine() {
        return this.alignmentLine;
    }

    public final float getBefore_D9Ej5fM() {
        return this.before;
    }

    /**
     * Each call reads the fields as they are at that moment, so a setter applied between passes
     * changes only the next measurement.
     */
    @Override // androidx.compose.ui.node.b
    @NotNull
    public MeasureResult measure_3p2s80s(@NotNull androidx.compose.ui.layout.i measure, @NotNull Measurable measurable, long constraints) {
        return AlignmentLineKt._access$alignmentLineOffsetMeasure_tjqqzMA(measure, this.alignmentLine, this.before, this.after, measurable, constraints);
    }

    public final void setAfter_0680j_4(float after) {
        this.after = after;
    }

    public final void setAlignmentLine(@NotNull MergeableInt alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    public final void setBefore_0680j_4(float before) {
        this.before = before;
    }

    /**
     * Takes the Kotlin default-constructor marker, ignores it, and delegates to the private
     * constructor with the same three values.
     */
    public AlignmentLineOffsetNode(MergeableInt alignmentLine, float before, float after, DefaultConstructorMarker defaultConstructorMarker) {
        this(alignmentLine, before, after);
    }
}
