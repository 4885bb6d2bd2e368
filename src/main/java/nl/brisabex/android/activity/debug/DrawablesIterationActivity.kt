/*
 * Builds a debug gallery of drawable resources. On creation it reads every field of the generated
 * drawable class by reflection and adds each drawable that passes the type and name filters to the
 * container, with its resource name below it. This is skipped when the launching intent has a
 * "startEmpty" extra. Clicking an image toggles its background between black and white, and the
 * view's tag holds that state.
 */
package nl.brisabex.android.activity.debug

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.lang.reflect.Field
import nl.brisabex.android.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity

class DrawablesIterationActivity : MpFragmentActivity() {
    /**
     * A null or false tag means the image is not on black yet, so the call turns it black and sets
     * the tag to true for the next toggle.
     */
    private fun switchBackground(drawableView: ImageView) {
        if (drawableView.tag == null || drawableView.tag == false) {
            drawableView.setBackgroundColor(Color.BLACK)
            drawableView.tag = true
        } else {
            drawableView.setBackgroundColor(Color.WHITE)
            drawableView.tag = false
        }
    }

    fun loadDrawables() {
        val fields = R.drawable::class.java.declaredFields
        for (field: Field in fields) {
            val idx: Int
            // Any field that cannot be read as an int throws here and is skipped; for a static
            // field the object argument is ignored.
            try {
                idx = field.getInt(R.drawable::class)
            } catch (e: Exception) {
                continue
            }
            showResource(idx)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drawables_iteration)
        if (!intent.hasExtra("startEmpty")) {
            loadDrawables()
        }
    }

    fun showResource(drawableId: Int, singleItem: Boolean = false): Boolean {
        val layout = findViewById(R.id.listContainer) as LinearLayout
        // In single-item mode earlier entries are cleared, so only this resource is shown.
        if (singleItem) layout.removeAllViews()
        val drawableView = ImageView(this@DrawablesIterationActivity)
        drawableView.setImageResource(drawableId)
        // Drawables of these types return false before anything is added; RippleDrawable is only
        // checked from Lollipop on, the API level where that class exists.
        if (drawableView.getDrawable() is LevelListDrawable ||
                drawableView.getDrawable() is StateListDrawable ||
                drawableView.getDrawable() is GradientDrawable ||
                drawableView.getDrawable() is ShapeDrawable ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawableView.getDrawable() is RippleDrawable) {
            return false
        }
        val resourceName = getResources().getResourceEntryName(drawableId)
        // Resources whose names start with these prefixes are also skipped, returning false.
        if (resourceName.startsWith("abc") ||
                resourceName.startsWith("apptentive") ||
                resourceName.startsWith("com_facebook") ||
                resourceName.startsWith("common_google")) {
            return false
        }
        drawableView.setOnClickListener { switchBackground(drawableView) }
        val label = TextView(this@DrawablesIterationActivity)
        label.setOnClickListener { }
        // Names containing "white" start on a black background, with the tag set to true, so the
        // first click turns them white.
        if (resourceName.contains("white")) {
            switchBackground(drawableView)
        }
        label.setText(resourceName)
        label.setGravity(Gravity.CENTER)
        layout.addView(drawableView)
        layout.addView(label)
        if (singleItem) {
            // Single-item mode adds a second copy below the label on a fixed black background,
            // which has no click toggle.
            val singleItemView = ImageView(this@DrawablesIterationActivity)
            singleItemView.setImageResource(drawableId)
            singleItemView.setBackgroundColor(Color.BLACK)
            layout.addView(singleItemView)
        }
        return true
    }
}
