/*
 * Drives a support action mode from a list of selected items: update starts the mode when the list
 * becomes non-empty, retitles it while it stays non-empty, and finishes it when the list empties.
 * Lambdas set through the setters supply the title, handle menu clicks and run when the mode is
 * destroyed. The callback clears actionMode on destroy, so the next non-empty update starts a
 * fresh mode.
 */
package com.evtetec.android.core.utils.actionmode

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode

open class ListActionMode<T>(private val activity: AppCompatActivity, @MenuRes private val menuRes: Int) {

    private var actionMode: ActionMode? = null
    private var onActionItemClick: (Int?) -> Boolean = { true }
    private var onTitleUpdate: (List<T>) -> String = { "" }
    private var onFinish: () -> Unit = { }

    private fun finish() {
        actionMode?.finish()
    }

    private fun startActionMode(list: List<T>) {
        actionMode = activity.startSupportActionMode(callback)
        updateTitle(list)
    }

    private fun updateTitle(list: List<T>) {
        actionMode?.title = onTitleUpdate(list)
    }

    fun setOnActionItemClickListener(onActionItemClick: (Int?) -> Boolean) {
        this.onActionItemClick = onActionItemClick
    }

    fun setOnFinishListener(onFinish: () -> Unit) {
        this.onFinish = onFinish
    }

    fun setOnTitleUpdateListener(onTitleUpdate: (List<T>) -> String) {
        this.onTitleUpdate = onTitleUpdate
    }

    /**
     * An empty list with no active mode matches no branch, so nothing happens.
     */
    fun update(items: List<T>) {
        when {
            actionMode == null && items.isNotEmpty() -> startActionMode(items)
            actionMode != null && items.isNotEmpty() -> updateTitle(items)
            actionMode != null && items.isEmpty() -> finish()
        }
    }

    private val callback = object : ActionMode.Callback {

        override fun onCreateActionMode(
            mode: ActionMode?,
            menu: Menu?,
        ): Boolean {
            mode?.menuInflater?.inflate(menuRes, menu)
            return true
        }

        // Returning false tells the framework the menu was not changed.
        override fun onPrepareActionMode(
            mode: ActionMode?,
            menu: Menu?,
        ): Boolean = false

        override fun onActionItemClicked(
            mode: ActionMode?,
            item: MenuItem?,
        ): Boolean = onActionItemClick(item?.itemId)

        override fun onDestroyActionMode(mode: ActionMode?) {
            // This runs whether the mode ended through finish or was dismissed by the user, so
            // actionMode is cleared in both cases.
            actionMode = null
            onFinish()
        }
    }
}
