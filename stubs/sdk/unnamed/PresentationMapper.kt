package unnamed

import javax.inject.Inject

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): maps the study's
 * "presentation" settings (`StudyConfig.presentationObject`) into the presentation manager's model, the overlay's
 * colour ("overlay_color", a colour string) and alpha ("overlay_alpha"); what is absent keeps the model's defaults.
 * No file in the tree names the object's keys: these are the plainest that the model's fields imply.
 * Waits here because `PresentationModel` is out of the build with the machine.
 */
class PresentationMapper @Inject constructor(private val resourceManager: ResourceManager) {

    fun map(): PresentationModel {
        val model = PresentationModel(0)
        val json = resourceManager.studyConfig?.presentationObject ?: return model
        json.optString("overlay_color").takeIf { it.isNotEmpty() }?.let { model.overlayColor = ColorParser.parseColor(it) }
        model.overlayAlpha = json.optDouble("overlay_alpha", model.overlayAlpha.toDouble()).toFloat()
        return model
    }
}
