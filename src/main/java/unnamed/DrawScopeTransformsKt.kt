/*
 * Scoped drawing helpers change the draw context's transform, clip or target, run a block against
 * the same scope, then undo the change. There are two ways of undoing it. inset and translate
 * apply the negated amounts afterwards. The clip, rotate, scale and withTransform helpers save the
 * canvas, restore it, and write back the size captured beforehand. draw swaps density, layout
 * direction, canvas and size together, and puts all four back after the block.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * The inset is undone by applying the same amounts negated, with no canvas save or restore. For
 * example, a left inset of 10 is followed by -10, which returns the origin to where it was.
 */
fun inset(scope: DrawScope, left: Float, top: Float, right: Float, bottom: Float, block: DrawScope.() -> Unit) {
    scope.drawContext.transform.inset(left, top, right, bottom);
    block.invoke(scope);
    scope.drawContext.transform.inset(-left, -top, -right, -bottom);
}

fun inset(scope: DrawScope, inset: Float, block: DrawScope.() -> Unit) {
    scope.drawContext.transform.inset(inset, inset, inset, inset);
    block.invoke(scope);
    scope.drawContext.transform.inset(-inset, -inset, -inset, -inset);
}

/**
 * Horizontal is applied to both left and right, and vertical to both top and bottom. With both
 * defaults at 0, the transform is left as it was.
 */
fun inset(scope: DrawScope, horizontal: Float = 0.0f, vertical: Float = 0.0f, block: DrawScope.() -> Unit) {
    scope.drawContext.transform.inset(horizontal, vertical, horizontal, vertical);
    block.invoke(scope);
    scope.drawContext.transform.inset(-horizontal, -vertical, -horizontal, -vertical);
}

/**
 * The size is read before the clip and assigned again after restore, so any size change made
 * inside the block does not outlive it.
 */
fun clipPath(scope: DrawScope, path: Path2, clipOp: ClipOp = ClipOp.Intersect, block: DrawScope.() -> Unit) {
    val drawContext = scope.drawContext;
    val size = drawContext.size;
    drawContext.canvas.save();
    drawContext.transform.clipPath(path, clipOp);
    block.invoke(scope);
    drawContext.canvas.restore();
    drawContext.size = size;
}

/**
 * The default bounds cover the whole current size, so omitting all four edges clips to the full
 * drawing area.
 */
fun clipRect(scope: DrawScope, left: Float = 0.0f, top: Float = 0.0f, right: Float = scope.size.width, bottom: Float = scope.size.height, clipOp: ClipOp = ClipOp.Intersect, block: DrawScope.() -> Unit) {
    val drawContext = scope.drawContext;
    val size = drawContext.size;
    drawContext.canvas.save();
    drawContext.transform.clipRect(left, top, right, bottom, clipOp);
    block.invoke(scope);
    drawContext.canvas.restore();
    drawContext.size = size;
}

fun draw(scope: DrawScope, density: Density, layoutDirection: LayoutDirection, canvas: Canvas2, size: Size, block: DrawScope.() -> Unit) {
    // Swap in the given target for the block, then put the previous draw context state back
    val density2 = scope.drawContext.density;
    val layoutDirection2 = scope.drawContext.layoutDirection;
    val canvas2 = scope.drawContext.canvas;
    val size2 = scope.drawContext.size;
    val drawContext = scope.drawContext;
    drawContext.density = density;
    drawContext.layoutDirection = layoutDirection;
    drawContext.canvas = canvas;
    drawContext.size = size;
    // The save and restore on the swapped-in canvas keep transforms made by the block from
    // carrying over to later drawing on that canvas.
    canvas.save();
    block.invoke(scope);
    canvas.restore();
    val drawContext2 = scope.drawContext;
    drawContext2.density = density2;
    drawContext2.layoutDirection = layoutDirection2;
    drawContext2.canvas = canvas2;
    drawContext2.size = size2;
}

/**
 * There is no save or restore here, so any transform or clip the block applies to the canvas stays
 * in effect.
 */
fun drawIntoCanvas(scope: DrawScope, block: (Canvas2) -> Unit) {
    block.invoke(scope.drawContext.canvas);
}

/**
 * The translation is reversed by translating by the negated offsets, for example (5, 3) then (-5,
 * -3).
 */
fun translate(scope: DrawScope, left: Float = 0.0f, top: Float = 0.0f, block: DrawScope.() -> Unit) {
    scope.drawContext.transform.translate(left, top);
    block.invoke(scope);
    scope.drawContext.transform.translate(-left, -top);
}

fun rotate(scope: DrawScope, degrees: Float, pivot: Offset = scope.center, block: DrawScope.() -> Unit) {
    val drawContext = scope.drawContext;
    val size = drawContext.size;
    drawContext.canvas.save();
    drawContext.transform.rotate(degrees, pivot);
    block.invoke(scope);
    drawContext.canvas.restore();
    drawContext.size = size;
}

fun rotateRad(scope: DrawScope, radians: Float, pivot: Offset = scope.center, block: DrawScope.() -> Unit) {
    val drawContext = scope.drawContext;
    val size = drawContext.size;
    drawContext.canvas.save();
    // Compose's rotate takes degrees, so the radians value is first passed through
    // AngleUtils.degrees.
    drawContext.transform.rotate(AngleUtils.degrees(radians), pivot);
    block.invoke(scope);
    drawContext.canvas.restore();
    drawContext.size = size;
}

fun scale(scope: DrawScope, scaleX: Float, scaleY: Float, pivot: Offset = scope.center, block: DrawScope.() -> Unit) {
    val drawContext = scope.drawContext;
    val size = drawContext.size;
    drawContext.canvas.save();
    drawContext.transform.scale(scaleX, scaleY, pivot);
    block.invoke(scope);
    drawContext.canvas.restore();
    drawContext.size = size;
}

/**
 * The one factor is used for both axes, so this behaves like the two-factor scale with scaleX
 * equal to scaleY.
 */
fun scale(scope: DrawScope, scale: Float, pivot: Offset = scope.center, block: DrawScope.() -> Unit) {
    val drawContext = scope.drawContext;
    val size = drawContext.size;
    drawContext.canvas.save();
    drawContext.transform.scale(scale, scale, pivot);
    block.invoke(scope);
    drawContext.canvas.restore();
    drawContext.size = size;
}

/**
 * transformBlock works on the live transform after the save, so drawBlock sees its changes and the
 * restore then discards them.
 */
fun withTransform(scope: DrawScope, transformBlock: DrawTransform.() -> Unit, drawBlock: DrawScope.() -> Unit) {
    val drawContext = scope.drawContext;
    val size = drawContext.size;
    drawContext.canvas.save();
    transformBlock.invoke(drawContext.transform);
    drawBlock.invoke(scope);
    drawContext.canvas.restore();
    drawContext.size = size;
}
