package app.question.data

import app.db.QuestionDao
import app.question.QuestionMapperKt

/**
 * Sorting by number happens here, so the DAO's row order does not matter.
 */
class QuestionRepository(private val dao: QuestionDao) {
    /** The questions of one test, in their order, as the question screen shows them. */
    suspend fun getQuestions(testId: Int) =
        dao.getQuestionsByTest(testId).sortedBy { it.number }.map(QuestionMapperKt::toQuestion)
}
