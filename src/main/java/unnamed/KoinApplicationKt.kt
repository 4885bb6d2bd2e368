/*
 * Builds a KoinApplication in three steps: it initialises one, lets the optional declaration block
 * configure it, then creates eager instances unless the caller turns that off. The two overloads
 * below only fill in one of the two arguments.
 */
package unnamed

/**
 * Create & configure KoinApplication entry point to run Koin Core
 *
 * @see KoinApplication
 */
@KoinExperimentalAPI
fun koinApplication(
    createEagerInstances: Boolean = true,
    moduleDeclaration: KoinAppDeclaration? = null
): KoinApplication {
    val koinApplication = KoinApplication.init()
    moduleDeclaration?.invoke(koinApplication)
    // Eager creation runs after the declaration block, so definitions from modules loaded inside
    // that block are included.
    if (createEagerInstances) {
        koinApplication.createEagerInstances()
    }
    return koinApplication
}

@KoinExperimentalAPI
fun koinApplication(moduleDeclaration: KoinAppDeclaration?): KoinApplication {
    return koinApplication(true, moduleDeclaration)
}

@KoinExperimentalAPI
fun koinApplication(createEagerInstances: Boolean): KoinApplication {
    return koinApplication(createEagerInstances, null)
}
