/*
 * Answers feature questions from a server-supplied labs config that holds two nullable maps:
 * experiment keys to group names, and switch ids to booleans. Each named check reduces either to a
 * group-membership test on the first map or to a lookup in the second, where kill switches are
 * plain feature switches, usually negated. The config starts as what MpSettings returns at
 * construction. setLabsConfig replaces it and passes its flattened form to the crash reporter.
 */
package nl.brisabex.android.service

import nl.brisabex.android.Tenant
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.datamodel.TenantConstants
import nl.brisabex.android.datamodel.abbatesting.AbGroup
import nl.brisabex.android.datamodel.abbatesting.AbTestLabels.Exp
import nl.brisabex.android.datamodel.abbatesting.LabsConfig
import nl.brisabex.android.utils.MpCrashAnalytics

open class AbbaTestController {

  /**
   * Read afresh on each query, so answers change as soon as setLabsConfig stores a new config.
   */
  private var labsConfig: LabsConfig = MpSettings.getLabsConfig()

  private fun needsBff() = FeatureMatrix.instance().needsBff

  /**
   * Gives null when the map is null, the key is absent or the value names no AbGroup; for example
   * "b" yields B.
   */
  private fun getExperimentGroup(experiment: String): AbGroup? = labsConfig.abSwitches?.get(experiment).toAbSetting()

  fun getExperimentGroup(experiment: Exp): AbGroup? = getExperimentGroup(experiment.value)

  fun getServerAbTests(): Map<String, String>? = labsConfig.abSwitches

  fun getServerFeatureSwitches(): Map<String, Boolean>? = labsConfig.featureSwitches

  /**
   * A missing switch or a null switch map counts as not set, so the redesign defaults to enabled.
   */
  fun isAddressCreationRedesignEnabled(): Boolean {
    return !isKillSwitchSet(Exp.TRADING_ADDRESS_CREATION_REDESIGN)
  }

  fun isAfshInBigGridEnabled(): Boolean = isInAbTest(Exp.FINDING_AFSH_IN_BIG_GRID, false, AbGroup.B)

  /**
   * Shares its experiment with isCESInLrpEnabled below: group C answers here and group B there, so
   * at most one of the two is true.
   */
  fun isCESInHPEnabled(): Boolean = isInAbTest(Exp.FINDING_CES_IN_LRP_AND_HP, false, AbGroup.C)

  fun isCESInLrpEnabled(): Boolean = isInAbTest(Exp.FINDING_CES_IN_LRP_AND_HP, false, AbGroup.B)

  open fun isExtraImagesSnippetFeatureEnabled(): Boolean {
    return isInAbTest(Exp.PLACING_EXTRA_IMAGES_SNIPPET_FEATURE, false, AbGroup.B)
  }

  fun isDogSalesInfoTurnedOff(): Boolean = isKillSwitchSet(Exp.PLACING_DOG_SALES_INFO_KILL_SWITCH.value)

  fun isFeatureDiscountEnabled(): Boolean {
    return isInAbTest(Exp.PLACING_50_PERCENT_OFF, false, AbGroup.B)
  }

  open fun isFeatureOnboardingEnabled(): Boolean {
    return isInAbTest(Exp.PLACING_FEATURE_ONBOARDING, false, AbGroup.B)
  }

  /**
   * True only for a stored true; a null map, a missing id or false all give false.
   */
  open fun isFeatureSwitchEnabled(switchId: String): Boolean = labsConfig.featureSwitches?.get(switchId) == true

  fun isFirebaseAnalyticsTrackingEnabled(): Boolean = !isKillSwitchSet(Exp.TECH_FIREBASE_ANALYTICS_KILL_SWITCH)

  open fun isFullFeaturesWidgetVisible(): Boolean = isInAbTest(Exp.PLACING_SYI_FEATURES_VISIBLE, false, AbGroup.C)

  /**
   * isKillSwitchSet(Exp) routes through this method, so overriding it changes both overloads.
   */
  open fun isKillSwitchSet(switchId: String): Boolean = isFeatureSwitchEnabled(switchId)

  fun isLargerBannerInVipTabletEnabled(): Boolean = isInAbTest(Exp.FINDING_LARGER_BANNER_IN_VIP_TABLET, false, AbGroup.B)

  fun isLicensePlateMagicEnabled(): Boolean {
    return !isKillSwitchSet(Exp.PLACING_LICENSE_PLATE_RECOGNITION_KILL_SWITCH)
  }

  fun isRegularGridInLrpEnabled(): Boolean {
    return isInAbTest(Exp.FINDING_LRP_REGULAR_GRID, false, AbGroup.B)
  }

  fun isRemoveBannerFromVipDescriptionExperiment(): Boolean = isInAbTest(Exp.FINDING_REMOVE_BANNER_FROM_VIP_DESCRIPTION, false, AbGroup.B)

  open fun isSimpleFeaturesWidgetVisibleInFreeCategories(): Boolean = isInAbTest(Exp.PLACING_SYI_FEATURES_VISIBLE, false, AbGroup.B)

  fun isUserRatingEnabled(): Boolean = !isKillSwitchSet(Exp.TECH_KILL_SWITCH_USER_RATING)

  fun isInMyMPNewLayoutExperiment(): Boolean = isInAbTest(Exp.RR_MY_MP_NEW_LAYOUT, false, AbGroup.B)

  /**
   * A tenant other than THIS_TENANT returns false even when defaultValue is true.
   */
  @JvmOverloads
  fun isInAbTest(experiment: Exp, defaultValue: Boolean = false, targetTenant: Tenant.TenantType, vararg groups: AbGroup): Boolean {
    if (targetTenant == TenantConstants.THIS_TENANT) {
      return isInAbTest(experiment.value, defaultValue, *groups)
    }
    return false
  }

  @JvmOverloads
  fun isInAbTest(experiment: Exp, defaultValue: Boolean = false, vararg groups: AbGroup) : Boolean = isInAbTest(experiment.value, defaultValue, *groups)

  fun isInCesAdSoldOrPlacedExp(): Boolean {
    // Groups B, C and D all count as taking part; group A is checked separately by
    // isInControlGroupCesAdSoldOrPlacedExp.
    return isInAbTest(Exp.PLACING_CES_AD_SOLD_OR_PLACED, false, AbGroup.B, AbGroup.C, AbGroup.D)
  }

  fun isInCesAsqDoneExp(): Boolean {
    return isInAbTest(Exp.FINDING_CES_ASQ_DONE, false, AbGroup.B)
  }

  fun isInCesPaymentDoneExp(): Boolean {
    return isInAbTest(Exp.TRADING_CES_PAYMENT_DONE, false, AbGroup.B)
  }

  fun isInControlGroupCesAdSoldOrPlacedExp(): Boolean {
    return isInAbTest(Exp.PLACING_CES_AD_SOLD_OR_PLACED, false, AbGroup.A)
  }

  fun isInNotificationCTAExperiment(): Boolean = isInAbTest(Exp.RR_NOTIFICATION_CTA, false, AbGroup.B)

  fun isInSecondAdsenseOnLrpExp(): Boolean {
    return isInAbTest(Exp.FINDING_LRP_2ND_ADSENSE, false, AbGroup.B, AbGroup.C)
  }

  /**
   * Unlike most kill-switch checks here, this one is not negated, so the feature is enabled only
   * while the switch is true.
   */
  fun isKIJWEnabled(): Boolean {
    return isKillSwitchSet(Exp.TECH_TWH_KIJW_ENABLED.getValue())
  }

  fun isKillSwitchSet(experiment: Exp): Boolean {
    return isKillSwitchSet(experiment.value)
  }

  fun isTabletAdSenseAlignmentInVipEnabled(): Boolean {
    return isInAbTest(Exp.FINDING_ALIGN_TABLET_TO_MOBILE_FOR_ADSENSE, false, AbGroup.B)
  }

  fun isInAppNexusHeaderBiddingExperiment(): Boolean {
    return isInAbTest(Exp.FINDING_USE_TMP_AND_APP_NEXUS, false, AbGroup.B)
  }

  fun isInTmpHeaderBiddingExperiment(): Boolean {
    return isInAbTest(Exp.FINDING_USE_TMP_AND_APP_NEXUS, false, AbGroup.C)
  }

  open fun isInPaymentCardRedesignExp(): Boolean {
    return isInAbTest(Exp.TRADING_PAYMENT_CARD_REDESIGN, false, AbGroup.B)
  }

  @JvmOverloads
  open fun isInAbTest(experimentKey: String, defaultValue: Boolean = false, vararg groups: AbGroup): Boolean {
    // Compares case-insensitively, so a server value "B" matches groups (B, C). A null map or an
    // absent key gives defaultValue, but a present value outside groups gives false whatever the
    // default, as do empty groups.
    return labsConfig.abSwitches?.get(experimentKey)?.let { groups.map { group -> group.name.lowercase() }.contains(it.lowercase()) } ?: defaultValue
  }

  fun setLabsConfig(config: LabsConfig) {
    // Assign first, so the crash reporter receives the new config rather than the old one. The
    // adsense channel reads the labs config itself when it is built.
    labsConfig = config
    // Reads from the field just assigned, so the crash reporter gets the flattened form of the new
    // config.
    MpCrashAnalytics.setLabsConfig(labsConfig.flatLabsConfig)
  }

  fun showTitlesInEvipListings(): Boolean {
    return isInAbTest(Exp.RR_TITLE_EVIP_LISTINGS, false, AbGroup.B)
  }

  /**
   * JvmField exposes these as static fields to Java callers, naming group A as control and group B
   * as test.
   */
  companion object {
    @JvmField
    val CONTROL_GROUP = AbGroup.A
    @JvmField
    val TEST_GROUP = AbGroup.B
  }
}

// Maps a server group value to its AbGroup, ignoring case; null when nothing matches.
private fun String?.toAbSetting(): AbGroup? = AbGroup.values().find { it.name.lowercase() == this?.lowercase() }
