/*
 * Base screen for seller profiles. It reads SellerInformation from the launching intent and offers
 * a save/follow menu item. showForUser builds the intent that carries the seller, and
 * onCreateOptionsMenu builds the menu and sets the item's icon. A tap on menu_save is handed to
 * VipSaveSellerController, which is built with this activity as its OnSaveSellerController.
 * setSellerSavedForUser then stores the new state, redraws the icon and sets the activity result.
 * Because displaySellerSavedForUser reads menuController, it can only run after
 * onCreateOptionsMenu has assigned it.
 */
package nl.brisabex.android.activity.seller

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View

import org.koin.android.ext.android.inject

import nl.brisabex.android.R
import nl.brisabex.android.activity.MpMenuController
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.SellerInformation
import nl.brisabex.android.features.vip.controllers.VipSaveSellerController
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.utils.MultiScreenHelper
import nl.brisabex.android.utils.analytics.GAEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory

abstract class BaseSellerActivity : MpFragmentActivity(), VipSaveSellerController.OnSaveSellerController {
  val sellerInformation: SellerInformation by lazy {
    // The intent is read on first access, and the cast throws if the extra is missing or of
    // another type.
    intent.getSerializableExtra(EXTRA_SELLER_INFO) as SellerInformation
  }
  val mergedApi: MergedApi by inject()
  /**
   * Being lazy, the controller is created only after the intent is available, and it shares the
   * same sellerInformation instance.
   */
  private val saveSellerController by lazy {
    VipSaveSellerController(
      this,
      sellerInformation,
      GAEvent(GAEventCategory.SELLER_PROFILE, "/SELLERPROFILE"),
    )
  }
  /**
   * Snackbars attach to the window's root content view.
   */
  override val snackBarView by lazy { findViewById<View>(android.R.id.content) }

  private fun displaySellerSavedForUser(saved: Boolean) {
    menuController.menu.findItem(R.id.menu_save).apply {
      // The item is shown only to logged-in users when the seller allows saving, but its icon is
      // set either way.
      isVisible = MpDataModel.isUserLoggedIn() && sellerInformation.isSavingSellerEnabled

      setIcon(if (saved) R.drawable.followed else R.drawable.follow)
    }
  }

  override fun hasSearchInToolbar(): Boolean {
    return false
  }

  override fun hideWaitingBar() {
    MultiScreenHelper.changeVisibility(findViewById(R.id.progressBar), View.INVISIBLE)
    MultiScreenHelper.changeVisibility(findViewById(R.id.glassPane), View.INVISIBLE)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // A new controller is made each time the menu is built, and the saved state is applied in
    // also, after inflation, so findItem can locate menu_save.
    menuController = MpMenuController()
    return menuController.onCreateOptionsMenu(
      menuInflater,
      menu,
      this,
      R.menu.seller_profile_menu,
    ).also {
      displaySellerSavedForUser(sellerInformation.isSavedForUser)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.menu_save) {
      // Returns true so the save click stops here, while all other items go to the base class.
      saveSellerController.toggleSavedSellerListener(sellerInformation)
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun setSellerSavedForUser(saved: Boolean) {
    // Updating the shared object keeps later menu rebuilds in step with the new state.
    sellerInformation.savedForUser = saved
    displaySellerSavedForUser(saved)

    // Reports the new saved state back to the caller
    val result = Intent()
    result.putExtra(EXTRA_RESULT_SELLER_SAVED, saved)
    setResult(225, result)
  }

  override fun showWaitingBar() {
    MultiScreenHelper.changeVisibility(findViewById(R.id.progressBar), View.VISIBLE)
    MultiScreenHelper.changeVisibility(findViewById(R.id.glassPane), View.VISIBLE)
  }

  companion object {
    const val EXTRA_SELLER_INFO = "extra_seller_info"
    @JvmField
    var EXTRA_RESULT_SELLER_SAVED = "extra_result_seller_saved"

    @JvmStatic
    fun showForUser(
      sellerInformation: SellerInformation,
      context: Context,
      sellerClass: Class<*>,
    ): Intent {
      // sellerClass chooses which concrete subclass of this screen the intent starts.
      return Intent(context, sellerClass).apply {
        putExtra(EXTRA_SELLER_INFO, sellerInformation)
      }
    }
  }
}
