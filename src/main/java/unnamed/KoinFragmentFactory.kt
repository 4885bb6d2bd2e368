package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * A Koin definition takes priority; when none resolves, the default reflective FragmentFactory
 * path builds the fragment.
 */
internal class KoinFragmentFactory(
    private val scope: Scope? = null,
) : FragmentFactory(), KoinComponent {
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    override fun instantiate(
        classLoader: ClassLoader,
        className: String,
    ): Fragment {
        // Class.forName throws ClassNotFoundException for an unknown name before either container
        // is asked.
        val clazz = Class.forName(className).kotlin
        // With a scope, only the scope is asked; otherwise the global Koin container is used
        return (if (scope != null) scope.getOrNull<Fragment>(clazz) else getKoin().getOrNull<Fragment>(clazz))
            ?: super.instantiate(classLoader, className)
    }
}
