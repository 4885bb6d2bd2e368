/*
 * Holds one preference as a primary-key string with an optional Long value; the secondary
 * constructor stores true as 1 and false as 0.
 */
package unnamed

import androidx.annotation.RestrictTo

/**
 * Data model class representing a preference setting.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Entity
data class Preference2(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "long_value")
    val value: Long?,
) {
    constructor(key: String, value: Boolean) : this(key, if (value) 1L else 0L)
}
