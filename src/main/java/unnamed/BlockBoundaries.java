/*
 * Precomputes BoundaryPosition objects for the first and last instruction of every block in a
 * control-flow graph. The constructor sizes three arrays from the block list's maximum label and
 * fills them in one pass, and the getters index those arrays directly by a block's label or by a
 * raw label.
 */
package unnamed;

/**
 * Holds the start, last and end positions of each block, indexed by block label.
 */
public final class BlockBoundaries {

    private final BoundaryPosition[] starts;

    private final BoundaryPosition[] lasts;

    private final BoundaryPosition[] ends;

    public BoundaryPosition getEnd(final BasicBlock block) {
        return ends[block.getLabel()];
    }

    public BoundaryPosition getLast(final BasicBlock block) {
        return lasts[block.getLabel()];
    }

    public BoundaryPosition getStart(final BasicBlock block) {
        return starts[block.getLabel()];
    }

    public BoundaryPosition getEnd(final int label) {
        return ends[label];
    }

    public BoundaryPosition getLast(final int label) {
        return lasts[label];
    }

    public BoundaryPosition getStart(final int label) {
        return starts[label];
    }

    public BlockBoundaries(final BlockGraph cfg) {
        final int maxLabel = cfg.getBlocks().getMaxLabel();

        // Each array has maxLabel slots, so every block label must be below getMaxLabel(). Labels
        // with no block keep null.
        starts = new BoundaryPosition[maxLabel];
        lasts = new BoundaryPosition[maxLabel];
        ends = new BoundaryPosition[maxLabel];

        setupArrays(cfg);
    }

    private void setupArrays(final BlockGraph cfg) {
        final BasicBlockList blocks = cfg.getBlocks();

        final int blocksSize = blocks.size();
        for (int i = 0; i < blocksSize; i++) {
            final BasicBlock block = blocks.get(i);
            final int label = block.getLabel();
            // Each block needs at least one instruction, or get(0) fails.
            final Operand firstInsn = block.getInsns().get(0);
            starts[label] = new BoundaryPosition(firstInsn.getPosition());
            final Position2 last = block.getLastInsn().getPosition();
            // lasts and ends get separate BoundaryPosition objects built from the same
            // last-instruction position.
            lasts[label] = new BoundaryPosition(last);
            ends[label] = new BoundaryPosition(last);
        }
    }

}
