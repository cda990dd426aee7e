/*
 * Contract that returns a named file's contents as one JSON string.
 */
package com.welvotra.egp.helper.interfaces

interface LoadJsonFile {

    fun loadFile(fileName: String): String
}
