/*
 * Sets up an OptimizelyManager with a Houston datafile configuration and event handler once the
 * application is created. It then answers feature-flag, experiment, event-tracking and
 * feature-variable queries through that manager's client. The client is read through a nullable
 * manager, so every query falls back to false, null or a no-op whenever no client exists. The
 * context and crash analytics arrive as Lazy values and are resolved only when the bootstrap or a
 * later call first reads them.
 */
package com.evtetec.android.core.houston

import android.content.Context
import com.fenlelia.houston.datafile.HoustonDatafileConfig
import com.fenlelia.houston.datafile.shared.DatafileEndpoint
import com.fenlelia.houston.event.HoustonEventHandler
import com.fenlelia.houston.event.data.shared.DeployStage
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.CurrentRunningEnvironment
import com.evtetec.android.core.base.RunningEnvironment
import com.evtetec.android.core.base.doOnAppCreate
import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.networking.CurrentApiConfig
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.optimizely.ab.android.datafile_handler.HoustonDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyManager
import java.net.URI
import java.util.concurrent.TimeUnit
import com.evtetec.android.core.config.AbExperiment as Experiment
import unnamed.ExperimentTracker
import com.evtetec.android.core.config.Feature
import unnamed.FeatureFlagProvider
import nl.brisabex.android.R

class ExperimentValuesProviderImpl(
    applicationContext: Lazy<Context>,
    crashAnalytics: Lazy<CrashAnalytics>,
) : FeatureFlagProvider, ExperimentTracker {

    /**
     * Kept as a Lazy so the context is resolved on first read inside the bootstrap rather than at
     * construction.
     */
    private val contextDelegate = applicationContext
    private val context get() = contextDelegate.value

    private val crashlyticsDelegate = crashAnalytics
    private val crashlytics get() = crashlyticsDelegate.value

    /**
     * Set only by the bootstrap block and null until it has run.
     */
    private var optimizelyManager: OptimizelyManager? = null
    /**
     * Resolved on every access, so queries see the client as soon as the manager has been built.
     */
    private val optimizelyClient get() = optimizelyManager?.optimizely

    private val executeOnceDelegate = doOnAppCreate {
        // Debug builds read the PRE endpoint and report to the PRE stage, and all other builds use
        // PRO for both.
        val (datafileEndpoint, deployStage) = if (BaseApplication.isDebug) {
            DatafileEndpoint.PRE.endpointUrl to DeployStage.PRE
        } else {
            DatafileEndpoint.PRO.endpointUrl to DeployStage.PRO
        }.let { (endpoint, stage) ->
            // A back end on a developer's machine (LOCAL) serves the datafile too, under the stage
            // endpoint's path on the running environment's host.
            if (CurrentRunningEnvironment.environment == RunningEnvironment.LOCAL) {
                // Keeps only the path of the stage endpoint and prefixes it with the API endpoint
                // string, while the deploy stage chosen above stays unchanged.
                CurrentApiConfig.apiConfig.getNewApiEndPoint() + URI(endpoint).path to stage
            } else {
                endpoint to stage
            }
        }

        // The tenant, application, user prefix and provider client id all come from string
        // resources, so they change with the build's resources.
        val userPrefix = context.getString(R.string.houston_user_prefix)
        val houstonDatafileConfig = HoustonDatafileConfig(
            context.getString(R.string.houston_tenant),
            context.getString(R.string.houston_application),
            datafileEndpoint,
        )

        val providerClientId = context.getString(R.string.houston_provider_client_id)

        // The datafile is downloaded again every 120 minutes, and the dispatch interval is set to
        // zero milliseconds.
        optimizelyManager = OptimizelyManager.builder()
            .withDatafileConfig(houstonDatafileConfig)
            .withDatafileHandler(HoustonDatafileHandler())
            .withEventDispatchInterval(0L, TimeUnit.MILLISECONDS)
            .withDatafileDownloadInterval(120L, TimeUnit.MINUTES)
            .withEventHandler(
                HoustonEventHandler(context, deployStage, providerClientId, userPrefix),
            )
            .build(context)

        optimizelyManager?.apply {
            try {
                // Starts initialisation with null in place of a datafile resource and an empty
                // completion listener, so nothing here waits for it to finish.
                initialize(context, null) { _ ->
                }
            } catch (e: Exception) {
                // A failure is logged under the HSTN-INIT tag and swallowed, and the manager built
                // above is kept.
                crashlytics.logException(e, "HSTN-INIT")
            }
        }
    }

    init {
        // Runs the bootstrap once the application has been created
        executeOnceDelegate.value
    }

    override fun isFeatureEnabled(
        feature: Feature,
        randomisationUnit: String,
        attributes: Map<String, Any?>,
    ): Boolean {
        // Returns false when no client exists.
        return optimizelyClient?.isFeatureEnabled(
            feature.key,
            randomisationUnit,
            attributes,
        ) ?: false
    }

    override fun isInExperiment(
        experiment: Experiment,
        randomisationUnit: String,
        attributes: Map<String, Any>,
        vararg groups: AbGroup,
    ): Boolean {
        // The activation result is null when there is no client, and the variation key is then
        // treated as not matching any group.
        val activate = optimizelyClient?.activate(experiment.alias, randomisationUnit, attributes)
        val variantKeys = groups.map { it.name }
        // Compares the variation key with the groups' names, so with groups A and B a key of B
        // gives true, and with no groups the result is always false.
        return activate?.key in variantKeys
    }

    override fun track(
        eventName: String,
        randomisationUnit: String,
        attributes: Map<String, Any>,
    ) {
        // Does nothing when no client exists.
        optimizelyClient?.track(eventName, randomisationUnit, attributes)
    }

    override fun getValue(
        featureVariable: Feature.BooleanVariable,
        randomisationUnit: String,
        attributes: Map<String, Any?>,
    ): Boolean? {
        // Returns null when no client exists; otherwise it returns the client's value for the
        // feature key and variable key.
        return optimizelyClient?.getFeatureVariableBoolean(
            featureVariable.featureKey,
            featureVariable.variableKey,
            randomisationUnit,
            attributes,
        )
    }

    override fun getValue(
        featureVariable: Feature.IntVariable,
        randomisationUnit: String,
        attributes: Map<String, Any?>,
    ): Int? {
        // Same lookup as the Boolean variant, here returning the integer value or null.
        return optimizelyClient?.getFeatureVariableInteger(
            featureVariable.featureKey,
            featureVariable.variableKey,
            randomisationUnit,
            attributes,
        )
    }

    override fun getValue(
        featureVariable: Feature.DoubleVariable,
        randomisationUnit: String,
        attributes: Map<String, Any?>,
    ): Double? {
        // Same lookup as the Boolean variant, here returning the double value or null.
        return optimizelyClient?.getFeatureVariableDouble(
            featureVariable.featureKey,
            featureVariable.variableKey,
            randomisationUnit,
            attributes,
        )
    }

    override fun getValue(
        featureVariable: Feature.StringVariable,
        randomisationUnit: String,
        attributes: Map<String, Any?>,
    ): String? {
        // Same lookup as the Boolean variant, here returning the string value or null.
        return optimizelyClient?.getFeatureVariableString(
            featureVariable.featureKey,
            featureVariable.variableKey,
            randomisationUnit,
            attributes,
        )
    }
}
