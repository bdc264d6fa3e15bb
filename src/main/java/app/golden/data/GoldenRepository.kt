/*
 * Passes the golden question rows from the DAO on unchanged, in the DAO's order.
 */
package app.golden.data

import app.db.GoldenQuestionDao
import app.db.entity.GoldenQuestion

class GoldenRepository(private val dao: GoldenQuestionDao) {
    suspend fun getQuestions(): List<GoldenQuestion> = dao.getGoldenQuestions()
}
