/*
 * Static helpers that turn a java.util.Optional into Kotlin-style results: a sequence, list, set,
 * added element, nullable value or fallback value. Each one first checks that the Optional itself
 * is not null and throws if it is. A present value yields exactly one element or that value. An
 * empty Optional yields an empty result, null or the fallback.
 */
package unnamed;

import kotlin.SinceKotlin;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public final class OptionalExtensions {
   @NonNull
   @WasExperimental(
      markerClass = {kotlin.ExperimentalStdlibApi.class}
   )
   @SinceKotlin(
      version = "1.8"
   )
   public static final <T> Sequence<T> asSequence(@NonNull Optional<? extends T> optional) {
      Intrinsics.checkNotNullParameter(optional, "<this>");
      // A one-element sequence when present, for example Optional.of(4) gives a sequence holding
      // just 4.
      return optional.isPresent() ? SequencesKt.sequenceOf(optional.get()) : SequencesKt.emptySequence();
   }

   @WasExperimental(
      markerClass = {kotlin.ExperimentalStdlibApi.class}
   )
   @SinceKotlin(
      version = "1.8"
   )
   public static final <T> T getOrDefault(@NonNull Optional<? extends T> $this$getOrDefault, T defaultValue) {
      Intrinsics.checkNotNullParameter($this$getOrDefault, "<this>");
      // The fallback is returned as passed and may be null. Unlike getOrElse, the caller has
      // already computed it even when the Optional is present.
      return $this$getOrDefault.isPresent() ? $this$getOrDefault.get() : defaultValue;
   }

   @WasExperimental(
      markerClass = {kotlin.ExperimentalStdlibApi.class}
   )
   @SinceKotlin(
      version = "1.8"
   )
   public static final <T> T getOrElse(@NonNull Optional<? extends T> optional, @NonNull Function0<? extends T> defaultValue) {
      Intrinsics.checkNotNullParameter(optional, "<this>");
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      // The function is only invoked when the Optional is empty, so a costly fallback runs just
      // when needed.
      return optional.isPresent() ? optional.get() : defaultValue.invoke();
   }

   @WasExperimental(
      markerClass = {kotlin.ExperimentalStdlibApi.class}
   )
   @SinceKotlin(
      version = "1.8"
   )
   @Nullable
   public static final <T> T getOrNull(@NonNull Optional<T> optional) {
      Intrinsics.checkNotNullParameter(optional, "<this>");
      // Null stands for an empty Optional, so a caller cannot tell empty apart from any other null
      // result.
      return optional.orElse(null);
   }

   @NonNull
   @WasExperimental(
      markerClass = {kotlin.ExperimentalStdlibApi.class}
   )
   @SinceKotlin(
      version = "1.8"
   )
   public static final <T, C extends Collection<? super T>> C toCollection(@NonNull Optional<T> $this$toCollection, @NonNull  C destination) {
      Intrinsics.checkNotNullParameter($this$toCollection, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      // At most one element is added, and the same destination comes back so calls can be chained.
      // For a set that already holds the value, the add leaves it unchanged.
      if ($this$toCollection.isPresent()) {
         T value = $this$toCollection.get();
         // A present Optional never holds null, so this check passes whenever it is reached.
         Intrinsics.checkNotNullExpressionValue(value, "get(...)");
         destination.add(value);
      }

      return destination;
   }

   @NonNull
   @WasExperimental(
      markerClass = {kotlin.ExperimentalStdlibApi.class}
   )
   @SinceKotlin(
      version = "1.8"
   )
   public static final <T> List<T> toList(@NonNull Optional<? extends T> optional) {
      Intrinsics.checkNotNullParameter(optional, "<this>");
      // Always one element or none, for example Optional.empty() gives an empty list.
      return optional.isPresent() ? CollectionsKt.listOf(optional.get()) : CollectionsKt.emptyList();
   }

   @NonNull
   @WasExperimental(
      markerClass = {kotlin.ExperimentalStdlibApi.class}
   )
   @SinceKotlin(
      version = "1.8"
   )
   public static final <T> Set<T> toSet(@NonNull Optional<? extends T> optional) {
      Intrinsics.checkNotNullParameter(optional, "<this>");
      // Works like toList but returns a set of at most one element.
      return optional.isPresent() ? SetsKt.setOf(optional.get()) : SetsKt.emptySet();
   }
}
