/*
 * Turns JSON text from LoadJsonFile into lists of Question, Test or Topic using Gson. Each method
 * builds a TypeToken for its list type, parses the loaded string, then copies the result into a
 * MutableList.
 */
package com.welvotra.egp.helper

import com.welvotra.egp.data.model.Question
import com.welvotra.egp.data.model.Test
import com.welvotra.egp.data.model.Topic
import com.welvotra.egp.helper.interfaces.LoadJsonFile
import com.welvotra.egp.helper.interfaces.ParseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

class ParseDataFromJsonFile @Inject constructor(private val gson: Gson, private val loadJsonFile: LoadJsonFile) : ParseData{

    override fun parseQuestions(filePath: String): MutableList<Question> {
        // The anonymous TypeToken subclass keeps the List<Question> type that erasure would drop,
        // so Gson builds Question objects rather than maps.
        val dataType: Type =
            object : TypeToken<List<Question>>() {}.type
        return gson.fromJson<List<Question>>(loadJsonFile.loadFile(filePath), dataType).toMutableList()
    }

    override fun parseTests(filePath: String): MutableList<Test> {
        val dataType: Type =
            object : TypeToken<List<Test>>() {}.type
        return gson.fromJson<List<Test>>(loadJsonFile.loadFile(filePath), dataType).toMutableList()
    }


    override fun parseTopics(filePath: String): MutableList<Topic> {
        val dataType: Type =
            object : TypeToken<List<Topic>>() {}.type
        return gson.fromJson<List<Topic>>(loadJsonFile.loadFile(filePath), dataType).toMutableList()
    }
}
