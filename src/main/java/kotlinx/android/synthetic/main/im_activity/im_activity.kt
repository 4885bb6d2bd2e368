/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin generated from
 * res/layout/im_activity.xml (the plugin does not run with this Kotlin compiler): each property looks
 * its view up by id.
 */
package kotlinx.android.synthetic.main.im_activity

import android.app.Activity
import android.widget.TextView
import nl.brisabex.android.R
import nl.brisabex.android.features.placing.syi.im.tags.TagsInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.AdsWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImCarDetailsWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImGenericInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImNetworkWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImPicturesWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImageRecognitionAnimationWidget

val Activity.picturesTitle: TextView get() = findViewById(R.id.picturesTitle)
val Activity.picturesWidget: ImPicturesWidget get() = findViewById(R.id.picturesWidget)
val Activity.tagsInfoWidget: TagsInfoWidget get() = findViewById(R.id.tagsInfoWidget)
val Activity.genericInfoWidget: ImGenericInfoWidget get() = findViewById(R.id.genericInfoWidget)
val Activity.adsWidget: AdsWidget get() = findViewById(R.id.adsWidget)
val Activity.networkWidget: ImNetworkWidget get() = findViewById(R.id.networkWidget)
val Activity.carDetailsWidget: ImCarDetailsWidget get() = findViewById(R.id.carDetailsWidget)
val Activity.imageRecognitionAnimationWidget: ImageRecognitionAnimationWidget get() = findViewById(R.id.imageRecognitionAnimationWidget)
val Activity.nextBtn: TextView get() = findViewById(R.id.nextBtn)
