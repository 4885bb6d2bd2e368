package unnamed

import java.io.File

/**
 * Returns a walker which can be used to traverse the directory files.
 *
 * @param direction traversal order, [FileWalkDirection.TOP_DOWN] by default.
 * */
fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileWalk =
    FileWalk(this, direction)

/**
 * Traverses directory files using bottom-up order.
 * */
fun File.walkBottomUp(): FileWalk = walk(FileWalkDirection.BOTTOM_UP)

/**
 * Traverses directory files using top-down order.
 * */
fun File.walkTopDown(): FileWalk = walk(FileWalkDirection.TOP_DOWN)
