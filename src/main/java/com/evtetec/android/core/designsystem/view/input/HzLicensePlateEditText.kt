package com.evtetec.android.core.designsystem.view.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtetec.android.core.designsystem.R
import kotlin.math.roundToInt

/**
 * A specialized [HzEditText] for entering license plate numbers.
 *
 * This view customizes the underlying [HzEditText] to provide a license plate
 * specific appearance and behavior. It achieves this by:
 * - Setting a custom background drawable (`hz_input_background_licenseplate`).
 * - Adjusting layout parameters of the inner `editText` to fit the license plate theme.
 * - Modifying the input type to handle various characters and improve readability.
 * - Adding padding to the `editText` for better text presentation.
 * - Applying specific text appearance (bold, large) and forcing all-caps input.
 * - Limiting the input to a single line.
 *
 * This class leverages the existing functionality of [HzEditText] and only overrides
 * the visual and behavioral aspects necessary for a license plate input.
 *
 * @param context The Context the view is running in, through which it can
 *   access the current theme, resources, etc.
 * @param attrs A collection of attributes, as found in an XML tag.
 * @param defStyleAttr An attribute in the current theme that contains a
 *   reference to a style resource that supplies default values for
 *   the view. This can be 0 to not look for defaults.
 */
public class HzLicensePlateEditText
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : HzEditText(
            context,
            attrs,
            defStyleAttr,
        ) {
        init {
            // Replaces whatever background HzEditText gave the input layout.
            binding.inputLayout.background = ContextCompat.getDrawable(context, R.drawable.hz_input_background_licenseplate)

            binding.editText.apply {
                // Fresh params drop any constraints or margins the layout XML set on editText. The
                // field wraps its content, limited only by minWidth below.
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                // CAP_CHARACTERS asks the keyboard for upper case, and NO_SUGGESTIONS stops
                // autocorrect from altering plate text.
                inputType =
                    InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_FILTER or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                // Converts 180dp to pixels for the current density, for example 360 px at density
                // 2.0.
                minWidth =
                    TypedValue
                        .applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            180F,
                            resources.displayMetrics,
                        ).roundToInt()
                setPadding(
                    TypedValue
                        .applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(com.evtetec.android.core.designsystemtokens.R.dimen.spacingXs),
                            resources.displayMetrics,
                        ).roundToInt(),
                    0,
                    0,
                    0,
                )
                // Applied before isAllCaps because a text appearance can set textAllCaps. The line
                // below then wins.
                setTextAppearance(com.evtetec.android.core.designsystemtokens.R.style.typographyBodyLargeStrong)
                isAllCaps = true
                // This limits the field to one displayed line. It does not cap how many characters
                // can be typed.
                maxLines = 1
            }
        }
    }
