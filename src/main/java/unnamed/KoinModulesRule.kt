package unnamed

import org.junit.runner.Description
import org.koin.core.module.Module

class KoinModulesRule(
    private val modules: List<Module>,
) : StatementModifier {

    override fun apply(
        base: TestStatement?,
        description: Description?,
    ) = object : TestStatement() {

        override fun evaluate() {
            loadKoinModules(modules)
            try {
                base?.evaluate()
            } finally {
                // In finally, so the modules are unloaded even when the test fails and cannot leak
                // into later tests.
                unloadKoinModules(modules)
            }
        }
    }

    companion object {
        // Two arguments so the call resolves to the top-level module builder, not this function
        fun module(declaration: Module.() -> Unit) =
            KoinModulesRule(listOf(module(false, declaration)))
    }
}
