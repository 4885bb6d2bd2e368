/*
 * Defines a fixed set of eleven group constants: A through J, then M.
 */
package nl.brisabex.android.datamodel.abbatesting

enum class AbGroup {
    A, B, C, D, E, F, G, H, I, J, M
}
