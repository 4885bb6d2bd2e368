/*
 * Adds set operators to Path (intersection, union, xor and difference) plus curve flattening. Each
 * operator returns a new Path and leaves both operands unchanged.
 */
@file:SuppressLint("ClassVerificationFailure")

package unnamed

import android.annotation.SuppressLint
import android.graphics.Path
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.graphics.PathSegment
import androidx.core.graphics.PathUtils

/**
 * The two-argument op writes the intersection into the empty new Path.
 */
infix fun Path.and(other: Path): Path =
    Path().apply { op(this@and, other, Path.Op.INTERSECT) }

infix fun Path.or(other: Path): Path =
    Path(this).apply { op(other, Path.Op.UNION) }

infix fun Path.xor(other: Path): Path =
    Path(this).apply { op(other, Path.Op.XOR) }

operator fun Path.minus(other: Path): Path =
    Path(this).apply { op(other, Path.Op.DIFFERENCE) }

operator fun Path.plus(other: Path): Path =
    or(other)

/**
 * Curves are split into line segments that stay within tolerance of the curve.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Path.flatten(tolerance: Float = 0.5F): Iterable<PathSegment> = PathUtils.flatten(this, tolerance)
