/*
 * Extends the Compose measure scope with a method that measures an item by index, and gives
 * default conversions between pixels, dp, sp and sizes. Each conversion divides or multiplies by
 * the scope's getDensity and getFontScale, so an implementation's values for those two drive every
 * result.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.ExperimentalFoundationApi;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.Stable;

/**
 * Receiver scope for measure Composable functions.
 */
@ExperimentalFoundationApi
@SourceDebugExtension({"SMAP\nLazyLayoutMeasureScope.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyLayoutMeasureScope.kt\nandroidx/compose/foundation/lazy/layout/LazyLayoutMeasureScope\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Size.kt\nandroidx/compose/ui/geometry/SizeKt\n*L\n1#1,154:1\n1#2:155\n174#3:156\n174#3:157\n473#3:158\n152#4:159\n*S KotlinDebug\n*F\n+ 1 LazyLayoutMeasureScope.kt\nandroidx/compose/foundation/lazy/layout/LazyLayoutMeasureScope\n*L\n74#1:156\n77#1:157\n89#1:158\n96#1:159\n*E\n"})
@Stable
public interface LazyMeasureScope extends MeasureScope {
	@Override
	@Stable
	default float toDp_u2uoSUM(int value) {
		// Pixels to dp divides by density, so 30 px at density 3 becomes 10 dp.
		return Dp.constructor_impl(value / getDensity());
	}

	@Override
	@Stable
	default long toSp_kPz2Gy4_2(float value) {
		// Pixels to sp divides by both font scale and density; with font scale 1.5 and density 2,
		// 30 px gives 10 sp.
		return TextUnitKt.getSp(value / (getFontScale() * getDensity()));
	}

	@Override
	@Stable
	default long toSp_kPz2Gy4(int value) {
		// Same pixel-to-sp conversion for whole-pixel input.
		return TextUnitKt.getSp(value / (getFontScale() * getDensity()));
	}

	@Override
	@Stable
	default float toDp_u2uoSUM_2(float value) {
		return Dp.constructor_impl(value / getDensity());
	}

	/**
	 * Measures the item at the given index with the given constraints.
	 */
	@NotNull
	List<Placeable> measure_0kLqBqw(int index, long constraints);

	@Override
	@Stable
	default float toDp_GaN1DYA(long textUnit) {
		// Only sp values can be converted here
		if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(textUnit), TextUnitType.Companion.getSp_UIouoOA())) {
			throw new IllegalStateException("Only Sp can convert to Px".toString());
		}
		// An sp value times font scale gives dp, so 12 sp at font scale 1.25 is 15 dp; density
		// plays no part.
		return Dp.constructor_impl(TextUnit.getValue_impl(textUnit) * getFontScale());
	}

	@Override
	@Stable
	default long toDpSize_k_rfVVM(long size) {
		// An unspecified Size maps to an unspecified DpSize instead of being divided; otherwise
		// width and height are converted separately through the float pixel-to-dp method.
		return size != Size.Companion.getUnspecified_NH_jbRc()
				? DpKt.DpSize_YgX7TsA(toDp_u2uoSUM_2(Size.getWidth_impl(size)), toDp_u2uoSUM_2(Size.getHeight_impl(size)))
				: DpSize.Companion.getUnspecified_MYxV2XQ();
	}

	@Override
	@Stable
	default long toSize_XkaWNTQ(long dpSize) {
		// The reverse of toDpSize: unspecified stays unspecified, and each dp dimension is
		// converted to pixels on its own.
		return dpSize != DpSize.Companion.getUnspecified_MYxV2XQ()
				? SizeKt.Size(toPx_0680j_4(DpSize.getWidth_D9Ej5fM(dpSize)), toPx_0680j_4(DpSize.getHeight_D9Ej5fM(dpSize)))
				: Size.Companion.getUnspecified_NH_jbRc();
	}

	@Override
	@Stable
	default long toSp_0xMU5do(float value) {
		// Divides by font scale only, not density, so 20 at font scale 2 gives 10 sp.
		return TextUnitKt.getSp(value / getFontScale());
	}
}
