/*
 * Wraps each JUnit test so that a global Koin context is started from the given app declaration
 * before the test body runs and stopped afterwards, even when the test throws. The companion
 * builds such a rule from a single module declaration.
 */
package com.evtetec.android.core.testutils

import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement as TestStatement
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.ModuleDeclaration

/**
 * A rule for tests that need Koin.
 */
class KoinTestRule(
    private val appDeclaration: KoinAppDeclaration,
) : TestRule {

    override fun apply(base: TestStatement?, description: Description?): TestStatement =
        object : TestStatement() {
            override fun evaluate() {
                startKoin(appDeclaration)

                try {
                    base?.evaluate()
                } finally {
                    // Sitting in finally keeps a failing test from leaving Koin running, which
                    // would make the next startKoin fail.
                    stopKoin()
                }
            }
        }

    companion object {

        fun module(moduleDeclaration: ModuleDeclaration): KoinTestRule =
            KoinTestRule {
                modules(org.koin.dsl.module(moduleDeclaration = moduleDeclaration))
            }
    }
}
