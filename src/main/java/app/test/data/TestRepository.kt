package app.test.data

import app.db.TestDao
import app.test.model.Test
import app.test.model.TestStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.db.entity.Test as TestRow

class TestRepository(private val dao: TestDao) {
    /** The tests, again whenever the table changes; a test with a stored score counts as taken. */
    fun getTests(): Flow<List<Test>> = dao.allTests.map { rows ->
        rows.map { Test(it.id, it.isLock, it.level, it.correctAnswer, if (it.correctAnswer > 0) TestStatus.ACCEPT else TestStatus.START) }
    }

    /**
     * The row is written unlocked, with id, level and score taken from the Test, so a stored score
     * is kept. The status is not stored.
     */
    suspend fun unlock(tests: List<Test>) =
        dao.updateTests(tests.map { TestRow(it.id, false, it.level, it.correctAnswer) })
}
