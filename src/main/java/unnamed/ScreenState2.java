package unnamed;

public final class ScreenState2 {
    @ConstantValue3
    @NotNull
    public final IncompleteState state;

    public ScreenState2(@NotNull IncompleteState incompleteState) {
        this.state = incompleteState;
    }
}
