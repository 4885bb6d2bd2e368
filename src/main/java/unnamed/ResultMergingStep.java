package unnamed;

/**
 * Runs the base step, then merges its result into a fresh step and copies that back.
 */
public final class ResultMergingStep extends AnalysisStep {

    public ResultMergingStep(BasicBlock start) {
        super(start);
    }

    @Override
    public void execute(int iterationCount, int actualCodeIndex, InstructionFactory instrFactory, DataFlow dataFlow) {
        // The base step must run first so that the merge sees its result. The merged state then
        // replaces this step's own state.
        super.execute(iterationCount, actualCodeIndex, instrFactory, dataFlow);
        AnalysisStep merged = new AnalysisStep(null);
        merge(dataFlow, merged, 0);
        copyFrom(merged);
    }
}
