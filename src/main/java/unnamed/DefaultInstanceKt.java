package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;

public final class DefaultInstanceKt {
	@NotNull
	public static final <T> T createInstance() {
		Intrinsics.reifiedOperationMarker(4, "T");
		KClass kClass = Reflection.getOrCreateKotlinClass(Object.class);
		Object instance;
		if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
			instance = (Object)false;
			Intrinsics.reifiedOperationMarker(1, "T");
		} else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Byte.TYPE))) {
			instance = (Object)(byte)0;
			Intrinsics.reifiedOperationMarker(1, "T");
		} else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Character.TYPE))) {
			instance = (Object)Character.valueOf('\u0000');
			Intrinsics.reifiedOperationMarker(1, "T");
		} else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Short.TYPE))) {
			instance = (Object)(short)0;
			Intrinsics.reifiedOperationMarker(1, "T");
		} else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
			instance = (Object)0;
			Intrinsics.reifiedOperationMarker(1, "T");
		} else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
			instance = (Object)0L;
			Intrinsics.reifiedOperationMarker(1, "T");
		} else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
			instance = (Object)0.0F;
			Intrinsics.reifiedOperationMarker(1, "T");
		} else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
			instance = (Object)0.0D;
			Intrinsics.reifiedOperationMarker(1, "T");
		} else {
			Intrinsics.reifiedOperationMarker(4, "T");
			instance = createInstance(Reflection.getOrCreateKotlinClass(Object.class));
		}

		return (T) instance;
	}

	@NotNull
	public static final <T> T createInstance(@NotNull KClass<T> kClass) {
		Intrinsics.checkParameterIsNotNull(kClass, "kClass");
		return castNull();
	}

	private static final <T> T castNull() {
		return null;
	}
}
