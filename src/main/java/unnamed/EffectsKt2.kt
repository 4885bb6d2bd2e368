/*
 * Two factories build blur and offset render effects, each passing null as the first argument;
 * blur clamps edges by default.
 */
package unnamed

@DocumentedMarker
fun BlurEffect(
    radiusX: Float,
    radiusY: Float,
    edgeTreatment: TileMode = TileMode.Clamp,
): BlurRenderEffect =
    BlurRenderEffect(
        null,
        radiusX,
        radiusY,
        edgeTreatment,
    )

@DocumentedMarker
fun OffsetEffect(x:Float,y:Float): OffsetRenderEffect = OffsetRenderEffect(null, Offset(x,y))
