/*
 * Pairs a nullability qualifier with a warning-only flag that defaults to false; only this module
 * can construct it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

data class NullabilityQualifierWithMigrationStatus internal constructor(val qualifier: NullabilityQualifier, val isForWarningOnly: Boolean = false)
