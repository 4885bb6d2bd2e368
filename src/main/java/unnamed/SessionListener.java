package unnamed;

@ExperimentalApi2
public interface SessionListener {
    void onSessionEnded(@Nullable Throwable throwable);

    void onSessionStarted(@NotNull Session session);
}
