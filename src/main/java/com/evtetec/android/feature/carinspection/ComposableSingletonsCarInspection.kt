/*
 * Holds four composable lambdas for lazy list items, each drawing one CarInspectionDescriptionItem
 * from a drawable resource with a title and description string; as object fields they are created
 * once, so callers reuse the same lambda instances.
 */
package com.evtetec.android.feature.carinspection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.brisabex.android.R
object `ComposableSingletons$CarInspectionKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    CarInspectionDescriptionItem(R.drawable.car_body, "title", "description")
  }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    CarInspectionDescriptionItem(R.drawable.car_history, "title2", "description2")
  }

  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    CarInspectionDescriptionItem(R.drawable.euros, "title2", "description2")
  }

  internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
    CarInspectionDescriptionItem(R.drawable.location, "title2", "description2")
  }
}
