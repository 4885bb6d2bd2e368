/*
 * Builds a jt9 with createdAtStart, applies the declaration block to it and returns it; the
 * deprecated overload accepts override but ignores it.
 */
package unnamed

@g18
@sy3(message = "'override' parameter is not used anymore. See 'allowOverride' in KoinApplication")
fun module(
    createdAtStart: Boolean = false,
    override: Boolean = false,
    moduleDeclaration: jt9.() -> Unit
): jt9 = jt9(createdAtStart).apply(moduleDeclaration)

/**
 * Create a new Koin module
 */
@g18
fun module(
    createdAtStart: Boolean = false,
    moduleDeclaration: jt9.() -> Unit
): jt9 = jt9(createdAtStart).apply(moduleDeclaration)
