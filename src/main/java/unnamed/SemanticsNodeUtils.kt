/*
 * Walks an owner's semantics tree depth-first, collecting nodes into a map keyed by id; the list
 * overload inverts merged into unmerged and returns the map's values.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode

fun SemanticsOwner.getAllSemanticsNodes(
    merged: Boolean,
    skipDeactivated: Boolean = true
): List<SemanticsNode> = getAllSemanticsNodesToMap(!merged, skipDeactivated).values.toList()

/**
 * Hidden, so old callers still link while new code resolves to the two-parameter overload.
 */
@Deprecated(
    "Use a new overload instead",
    level = DeprecationLevel.HIDDEN
)
fun SemanticsOwner.getAllSemanticsNodes(merged: Boolean) = getAllSemanticsNodes(merged, skipDeactivated = true)

fun SemanticsOwner.getAllSemanticsNodesToMap(
    unmerged: Boolean = false,
    skipDeactivated: Boolean = true,
): MutableMap<Int, SemanticsNode> {
    val rootNode = if (unmerged) unmergedRootSemanticsNode else rootSemanticsNode
    val allNodes = mutableMapOf<Int, SemanticsNode>()

    fun findAllSemanticNodesRecursive(
        currentNode: SemanticsNode,
    ) {
        // Returning before recording also prunes the node's whole subtree.
        if (skipDeactivated && currentNode.layoutInfo.isDeactivated) return
        allNodes[currentNode.id] = currentNode

        val children = currentNode.children

        for (child in children) {
            findAllSemanticNodesRecursive(child)
        }
    }

    findAllSemanticNodesRecursive(rootNode)

    return allNodes
}
