/*
 * Contract that turns the JSON at a file path into mutable lists of questions, tests or topics;
 * ParseDataFromJsonFile implements it.
 */
package com.welvotra.egp.helper.interfaces

import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.Topic

interface ParseData {
    fun parseQuestions(filePath: String): MutableList<Question>
    fun parseTests(filePath: String): MutableList<Test>
    fun parseTopics(filePath: String): MutableList<Topic>
}
