package unnamed;

public interface DataUpdater<T> {

  @MayBeNull
  Object updateData(@NotNull Function2<? super T, ? super Continuation<? super T>, ? extends Object> transformer, @NotNull Continuation<? super T> continuation);
}
