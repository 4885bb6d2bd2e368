package unnamed;

public interface DelegateProvider {

    @NotNull
    Delegate getDelegate();
}
