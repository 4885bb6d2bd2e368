/*
 * Callback interface that receives rollout assignments through a single state-change method.
 */
package unnamed;

public interface RolloutsStateListener {
    void onRolloutsStateChanged(@NonNullParameter RolloutAssignments rolloutAssignments);
}
