/*
 * Combines activity and fragment view tracking into one strategy, which registers itself as an
 * activity lifecycle tracker and forwards register and unregister to an
 * ActivityViewTrackingStrategy and a FragmentViewTrackingStrategy. Both inner strategies get the
 * same trackExtras flag. The shorter constructors fill in missing predicates from m5(), p5() and
 * n5(). Every constructor chain ends in the four-argument one, which builds the two inner
 * strategies. Equality and hashing depend only on those two inner strategies.
 */
package unnamed

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.datadog.android.api.SdkCore
import com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.datadog.android.rum.tracking.FragmentViewTrackingStrategy

/**
 * A [ViewTrackingStrategy] that combines an [ActivityViewTrackingStrategy]
 * and a [FragmentViewTrackingStrategy].
 */
class MixedViewTrackingStrategy(
    internal val activityViewTrackingStrategy: ActivityViewTrackingStrategy,
    internal val fragmentViewTrackingStrategy: FragmentViewTrackingStrategy
) : ActivityLifecycleTrackingStrategy(), ViewTrackingStrategy {
    /**
     * Takes all three predicates from m5(), p5() and n5(), in that order.
     */
    constructor(
        trackExtras: Boolean
    ) : this(
        trackExtras,
        m5(),
        p5(),
        n5()
    )

    /**
     * Keeps the given activity predicate and takes the two fragment predicates from p5() and n5().
     */
    constructor(
        trackExtras: Boolean,
        componentPredicate: ct2<Activity>
    ) : this(
        trackExtras,
        componentPredicate,
        p5(),
        n5()
    )

    /**
     * Only the android.app.Fragment predicate comes from n5() here.
     */
    constructor(
        trackExtras: Boolean,
        componentPredicate: ct2<Activity>,
        supportFragmentComponentPredicate: ct2<Fragment>
    ) : this(
        trackExtras,
        componentPredicate,
        supportFragmentComponentPredicate,
        n5()
    )

    /**
     * @param trackExtras whether the extra information passed to the views is tracked.
     * @param componentPredicate predicate applied to [Activity] objects.
     * @param supportFragmentComponentPredicate predicate applied to [Fragment] objects.
     * @param defaultFragmentComponentPredicate predicate applied to [android.app.Fragment] objects.
     */
    constructor(
        trackExtras: Boolean,
        componentPredicate: ct2<Activity>,
        supportFragmentComponentPredicate: ct2<Fragment>,
        defaultFragmentComponentPredicate: ct2<android.app.Fragment>
    ) : this(
        ActivityViewTrackingStrategy(trackExtras, componentPredicate),
        FragmentViewTrackingStrategy(
            trackExtras,
            supportFragmentComponentPredicate,
            defaultFragmentComponentPredicate
        )
    )

    /**
     * The base lifecycle registration runs first, then both inner strategies register with the
     * same SdkCore and context.
     */
    override fun register(sdkCore: SdkCore, context: Context) {
        super.register(sdkCore, context)

        activityViewTrackingStrategy.register(sdkCore, context)
        fragmentViewTrackingStrategy.register(sdkCore, context)
    }

    /**
     * Undoes register in reverse order: the inner strategies first, the base lifecycle tracker
     * last.
     */
    override fun unregister(context: Context?) {
        activityViewTrackingStrategy.unregister(context)
        fragmentViewTrackingStrategy.unregister(context)
        super.unregister(context)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check means an instance of a subclass is
        // never equal to an instance of this class.
        if (javaClass != other?.javaClass) return false

        other as MixedViewTrackingStrategy

        // Equality rests only on the inner strategies' own equals.
        if (activityViewTrackingStrategy != other.activityViewTrackingStrategy) return false
        if (fragmentViewTrackingStrategy != other.fragmentViewTrackingStrategy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityViewTrackingStrategy.hashCode()
        // Combines the two inner hash codes with the usual 31 multiplier, using the same fields
        // that equals compares.
        result = 31 * result + fragmentViewTrackingStrategy.hashCode()
        return result
    }
}
