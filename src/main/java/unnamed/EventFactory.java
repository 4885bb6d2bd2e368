package unnamed;

import com.optimizely.ab.bucketing.FeatureDecision;
import com.optimizely.ab.config.Experiment;
import com.optimizely.ab.config.ProjectConfig;
import com.optimizely.ab.config.Variation;
import com.optimizely.ab.event.internal.payload.DecisionMetadata;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import androidx.annotation.Nullable;

/**
 * Utility class for creating different Optimizely events.
 */
public class EventFactory {

    /**
     * Logger for this factory.
     */
    private static final Logger logger = LoggerFactory.getLogger(EventFactory.class);

    /**
     * Create a {@link ConversionEvent} for conversions.
     *
     * @param config          Optimizely project config.
     * @param userId          ID for the user.
     * @param eventId         ID for the event.
     * @param eventKey        Key for the event.
     * @param userAttributes  Attributes for the user.
     * @param eventTags       Tags for the event, that might contain revenue or value metrics.
     * @return {@link ConversionEvent}.
     */
    public static ConversionEvent createConversionEvent(@Nonnull ProjectConfig config,
                                                        @Nonnull String userId,
                                                        @Nonnull String eventId,
                                                        @Nonnull String eventKey,
                                                        @Nonnull Map<String, ?> userAttributes,
                                                        @Nonnull Map<String, ?> eventTags)  {
           // The user id, attributes and project config are bundled into one context that travels
           // with the event.
           UserContext userContext = new UserContext.Builder()
                .withUserId(userId)
                .withAttributes(userAttributes)
                .withProjectConfig(config)
                .build();

        // Revenue and numeric value are pulled out of eventTags, and the full tag map is still
        // attached as well.
        return new ConversionEvent.Builder()
                .withUserContext(userContext)
                .withEventId(eventId)
                .withEventKey(eventKey)
                .withRevenue(EventValues.getRevenueValue(eventTags))
                .withValue(EventValues.getNumericValue(eventTags))
                .withTags(eventTags)
                .build();
    }

    /**
     * Create an {@link ImpressionEvent} for activations, or null when no event is to be sent.
     *
     * @param config      Optimizely project config.
     * @param experiment  {@link Experiment} of the decision.
     * @param variation   {@link Variation} chosen for the user.
     * @param userId      ID for the user.
     * @return {@link ImpressionEvent}.
     */
    public static ImpressionEvent createImpressionEvent(@Nonnull ProjectConfig config,
                                                        @Nullable Experiment experiment,
                                                        @Nullable Variation variation,
                                                        @Nonnull String userId,
                                                        @Nonnull Map<String, ?> userAttributes,
                                                        @Nonnull String flagKey,
                                                        @Nonnull String ruleType,
                                                        @Nonnull boolean enabled) {

        // Send when a non-rollout rule picked a variation, or always when the config asks for flag
        // decisions to be sent.
        if ( (!FeatureDecision.DecisionSource.ROLLOUT.toString().equals(ruleType) && variation != null)  ||
                config.getSendFlagDecisions()) {
            // Defaults for a decision with no variation: empty keys and ids, with null experiment
            // and layer ids.
            String variationKey = "";
            String variationId = "";
            String experimentId = null;
            String layerId = null;
            String experimentKey = "";
            if (variation != null)  {
                variationKey = variation.getKey();
                variationId = variation.getId();
                // experimentId holds the layer id and layerId holds the experiment id; the builder
                // calls below cross them back, so change both pairs together.
                experimentId = experiment != null ? experiment.getLayerId() : "";
                layerId = experiment != null ? experiment.getId() : "";
                experimentKey = experiment != null ? experiment.getKey() : "";
            }

            UserContext userContext = new UserContext.Builder()
                    .withUserId(userId)
                    .withAttributes(userAttributes)
                    .withProjectConfig(config)
                    .build();

            // The metadata records the flag, rule and enabled state, even when the variation key
            // is empty.
            DecisionMetadata.Builder decisionMetaData = new DecisionMetadata.Builder()
                    .setFlagKey(flagKey)
                    .setRuleKey(experimentKey)
                    .setRuleType(ruleType)
                    .setVariationKey(variationKey)
                    .setEnabled(enabled);

            return new ImpressionEvent.Builder()
                    .withUserContext(userContext)
                    .withLayerId(experimentId)
                    .withExperimentId(layerId)
                    .withExperimentKey(experimentKey)
                    .withVariationId(variationId)
                    .withVariationKey(variationKey)
                    .withMetadata(decisionMetaData.build())
                    .build();
        } else {
            // Null means no impression is sent, so callers must check for it.
            return null;
        }
    }
}
