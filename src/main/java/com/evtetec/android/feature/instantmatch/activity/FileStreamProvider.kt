/*
 * Resolves a bare file name to a File in the app's private files directory through
 * Context.getFileStreamPath.
 */
package com.evtetec.android.feature.instantmatch.activity

import com.evtetec.android.feature.instantmatch.ImRepo
import java.io.File
import nl.brisabex.android.MpApplication as AppContextProvider

internal class FileStreamProvider : ImRepo.FileFactory {
    override fun createFile(path: String): File = AppContextProvider.getAppContext().getFileStreamPath(path)
}
