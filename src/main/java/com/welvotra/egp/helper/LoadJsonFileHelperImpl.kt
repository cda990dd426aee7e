/*
 * Returns an asset file's whole content as one string.
 */
package com.welvotra.egp.helper

import android.content.Context
import com.welvotra.egp.di.qualifier.ApplicationContext
import com.welvotra.egp.helper.interfaces.LoadJsonFile
import javax.inject.Inject

/**
 * Reads the named file from the app's assets.
 */
class LoadJsonFileHelperImpl @Inject constructor(@ApplicationContext private val context: Context) : LoadJsonFile {

    override fun loadFile(fileName: String): String {
        // use closes the reader, and the stream under it, even when reading throws. bufferedReader
        // decodes as UTF-8, and a missing asset makes open throw.
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
