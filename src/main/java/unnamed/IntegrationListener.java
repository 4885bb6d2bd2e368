/*
 * Declares hooks for before and after an AdManager integration step.
 */
package unnamed;

public interface IntegrationListener {
    void onAfterIntegrate(AdManager adManager);

    void onBeforeIntegrate(AdManager adManager);
}
