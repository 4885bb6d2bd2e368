/*
 * Keeps flag-ad configurations in a SparseArray keyed by id, so reasons and their subreasons can
 * be looked up without database queries. loadConfigurationInBackground reads the stored
 * configurations; when there are any, they replace the cache, a sticky
 * FlaggingConfigurationsReceivedEvent is posted and the API is asked for changes with the stored
 * ETag. Otherwise the API is asked for everything without an ETag. Only that second case sets the
 * loading flag, which blocks further loads until finishedLoading() is called.
 */
package nl.brisabex.android.utils;

import android.util.SparseArray;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.FlagAdConfiguration;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.event.FlaggingConfigurationsReceivedEvent;

/**
 * This class keeps track of the flagging configurations, providing fast
 * access without doing database lookups.
 */
public class FlaggingConfigurationsCache {

    private SparseArray<FlagAdConfiguration> configurations;

    /**
     * True only while a full fetch from the API is awaited; reset by finishedLoading().
     */
    private boolean loading = false;

    public FlaggingConfigurationsCache() {
        this.configurations = new SparseArray<>();
    }

    /**
     * Load flagging configurations from database and request them from the API.
     *
     * @return Whether configurations are still being loaded, i.e. none were stored.
     */
    private boolean loadConfigurations() {
        // fetch stored configurations
        SparseArray<FlagAdConfiguration> flaggingConfigurations = MpDataModel.getInstance().getDbAdapter().getAllFlaggingConfigurations();

        // if no configurations were stored, request them all and report that loading is in progress
        if (flaggingConfigurations != null && flaggingConfigurations.size() != 0) {
            // The database array replaces the cached one instead of being copied into it.
            setConfigurations(flaggingConfigurations);
            EventBus.getDefault().postSticky(new FlaggingConfigurationsReceivedEvent());

            // check for new configuration
            ApiProvider.getInstance().getMergedApi().getFlagAdConfigurations(MpSettings.getFlaggingConfigurationsCacheEtag());

            // Cached data is available, so this load does not block later ones.
            return false;
        } else {
            ApiProvider.getInstance().getMergedApi().getFlagAdConfigurations(null);

            // Nothing is cached, so the loading flag is raised until finishedLoading() runs.
            return true;
        }
    }

    /**
     * Register the fact that we finished the update of these
     * configurations.
     */
    public void finishedLoading() {
        this.loading = false;
    }

    public SparseArray<FlagAdConfiguration> getConfigurations() {
        return configurations;
    }

    public FlagAdConfiguration getFlagAdConfiguration(Integer key) {
        return configurations.get(key);
    }

    /**
     * Scans every entry in turn and returns the first configuration whose subreasonIds contain the
     * id; returns null when no parent lists it.
     */
    public FlagAdConfiguration getParentConfiguration(int subreasonId) {
        for (int i = 0; i < configurations.size(); i++) {
            FlagAdConfiguration parentConfiguration = configurations.get(configurations.keyAt(i));
            List<Integer> subreasonIds = parentConfiguration.subreasonIds;
            if (subreasonIds != null && subreasonIds.contains(subreasonId)) {
                return parentConfiguration;
            }
        }
        return null;
    }

    /**
     * Ids without a cached configuration are skipped, and an empty list, not null, comes back when
     * the key is unknown or has no subreasons.
     */
    public List<FlagAdConfiguration> getSubreasonConfigurationsFor(Integer key) {
        FlagAdConfiguration parentConfiguration = getFlagAdConfiguration(key);
        List<FlagAdConfiguration> subreasons = new ArrayList<>();
        if (parentConfiguration != null && parentConfiguration.subreasonIds != null) {
            for (Integer id : parentConfiguration.subreasonIds) {
                FlagAdConfiguration subreasonConf = getFlagAdConfiguration(id);
                if (subreasonConf != null) {
                    subreasons.add(subreasonConf);
                }
            }
        }
        return subreasons;
    }

    /**
     * Depends only on cached entries, not on the loading flag, so stale database data counts as
     * loaded.
     */
    public boolean isLoaded() {
        return configurations.size() > 0;
    }

    public void loadConfigurationInBackground() {
        if (loading) {
            return;
        }

        //configs are loading
        loading = loadConfigurations();
    }

    /**
     * Keeps the caller's array itself, so later changes to it show in the cache.
     */
    public void setConfigurations(SparseArray<FlagAdConfiguration> configurations) {
        this.configurations = configurations;
    }

    /**
     * Clears and refills the current array; when ids repeat, the last configuration with that id
     * wins.
     */
    public void setConfigurations(List<FlagAdConfiguration> flagAdConfigurations) {
        this.configurations.clear();
        for (FlagAdConfiguration configuration : flagAdConfigurations) {
            this.configurations.put(configuration.id, configuration);
        }
    }
}
