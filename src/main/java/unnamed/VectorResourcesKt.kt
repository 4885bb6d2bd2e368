/*
 * Loads an ImageVector from an XML drawable resource. The composable overload caches the result
 * with remember and delegates to the plain overload. The plain overload reads the resource's
 * changing configurations, opens its XML parser at the start tag and passes both to
 * loadVectorResourceInner. loadVectorResourceInner builds the vector by feeding each parser node
 * to an XmlResourceReader, then wraps the result in an ImageVectorCache entry.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.ImageVectorCache
import org.xmlpull.v1.XmlPullParserException

@Composable
public fun ImageVector.Companion.vectorResource(@DrawableRes id: Int): ImageVector {
    val context: Context = LocalContext.current
    val res: Resources = resources()
    val theme: Resources.Theme = context.theme
    // Keyed on id, resources, theme and configuration, so recomposition reparses the XML only when
    // one of these changes.
    return remember(id, res, theme, res.configuration) {
        vectorResource(
            theme = theme,
            res = res,
            id = id
        )
    }
}

@Throws(XmlPullParserException::class)
public fun ImageVector.Companion.vectorResource(
    theme: Resources.Theme? = null,
    res: Resources,
    id: Int,
): ImageVector {
    val value: TypedValue = TypedValue()
    // The resolved value is used only for its changingConfigurations, which go into the returned
    // cache entry.
    res.getValue(id, value, true)
    val parser: XmlResourceParser = res.getXml(id)
    parser.seekToStartTag()
    return loadVectorResourceInner(
        theme = theme,
        res = res,
        parser = parser,
        changingConfigurations = value.changingConfigurations
    ).imageVector
}

@Throws(XmlPullParserException::class)
public fun loadVectorResourceInner(
    theme: Resources.Theme? = null,
    res: Resources,
    parser: XmlResourceParser,
    changingConfigurations: Int,
): ImageVectorCache.ImageVectorEntry {
    val attrs: AttributeSet = Xml.asAttributeSet(parser)

    val reader: XmlResourceReader = XmlResourceReader(parser = parser)

    // The builder is created from the root element's attributes before any child nodes are walked.
    val builder: ImageVector.Builder = reader.createVectorImageBuilder(
        resources = res,
        theme = theme,
        attrs = attrs,
    )
    // Walk the document node by node, carrying the current group nesting depth along
    var groupLevel: Int = 0
    while (!parser.isAtEnd()) {
        // Each call returns the group depth after the current node. Passing it back in keeps the
        // nesting consistent across the walk.
        groupLevel = reader.parseCurrentVectorNode(
            resources = res,
            attrs = attrs,
            theme = theme,
            builder = builder,
            level = groupLevel,
        )
        parser.next()
    }
    // The entry pairs the finished vector with the configuration mask it depends on.
    return ImageVectorCache.ImageVectorEntry(
        builder.build(),
        changingConfigurations
    )
}
