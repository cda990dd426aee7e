/*
 * Grades a score with ResultPresenter by attaching a stub view that holds a fixed score and total.
 * The ResultType that the presenter passes to showResult is captured, and it stays null if
 * showResult is never called. Out of 10, 5 is NOT_GOOD, 6 or 7 is GOOD and 8 is EXCELLENT. Out of
 * 15 the steps fall at 8, 9 to 11 and 12. A total of 12 gets no grade.
 */
package com.welvotra.egp.ui

import com.welvotra.egp.ui.question.result.ResultContract
import com.welvotra.egp.ui.question.result.ResultPresenter
import com.welvotra.egp.utils.ResultType
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultPresenterTest {

    private fun grade(score: Int, total: Int): ResultType? {
        var shown: ResultType? = null
        ResultPresenter().attachView(object : ResultContract.View {
            override val score = score
            override val totalQuestion = total
            override fun showResult(score: Int, totalQuestion: Int, resultType: ResultType) {
                shown = resultType
            }
        }, null)
        // The presenter calls showResult inside attachView, so by the time attachView returns,
        // shown already holds the grade.
        return shown
    }

    @Test
    fun gradesTenAndFifteenQuestionTestsAtTheirBoundsAndNoOtherSize() {
        assertEquals(listOf(ResultType.NOT_GOOD, ResultType.GOOD, ResultType.GOOD, ResultType.EXCELLENT),
            listOf(5, 6, 7, 8).map { grade(it, 10) })
        assertEquals(listOf(ResultType.NOT_GOOD, ResultType.GOOD, ResultType.GOOD, ResultType.EXCELLENT),
            listOf(8, 9, 11, 12).map { grade(it, 15) })
        assertEquals(null, grade(12, 12))
    }
}
