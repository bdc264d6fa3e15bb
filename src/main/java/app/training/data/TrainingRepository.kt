/*
 * Looks up the lessons of one category through the lesson DAO.
 */
package app.training.data

import app.db.LessonDao

class TrainingRepository(private val dao: LessonDao) {
    suspend fun getLessons(category: String) = dao.getLessonsByCategory(category)
}
