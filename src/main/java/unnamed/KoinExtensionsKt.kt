/*
 * Top-level inline wrappers that forward each call to GlobalKoin.defaultContext(). Starting,
 * stopping, loading and unloading therefore all act on that single default context. Overloads
 * accept either one module or a list.
 */
package unnamed

import org.koin.core.module.Module

public inline fun loadKoinModules(module: Module): Unit = GlobalKoin.defaultContext().loadKoinModules(module)

@KoinAnnotation
public inline fun startKoin(koinApplication: KoinApplication): KoinApplication = GlobalKoin.defaultContext().startKoin(
    koinApplication,
)

public inline fun unloadKoinModules(module: Module): Unit = GlobalKoin.defaultContext().unloadKoinModules(module)

public inline fun loadKoinModules(modules: List<Module>): Unit = GlobalKoin.defaultContext().loadKoinModules(modules)

/**
 * Initialize Koin with a configuration DSL
 */
@KoinAnnotation
public inline fun startKoin(appDeclaration: ChildVisitor<in KoinApplication, Unit>): KoinApplication = GlobalKoin.defaultContext().startKoin(
    appDeclaration,
)

public inline fun unloadKoinModules(modules: List<Module>): Unit = GlobalKoin.defaultContext().unloadKoinModules(modules)

public inline fun stopKoin(): Unit = GlobalKoin.defaultContext().stopKoin()
