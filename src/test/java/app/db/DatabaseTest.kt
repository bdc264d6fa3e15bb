/*
 * Robolectric test that opens the database through DatabaseFactory with a new AppModule and the
 * test application. It loads the questions for argument 1 through LoadQuestionDataUseCase over the
 * question DAO and checks their count, texts, answers and image paths. It then opens each image
 * path in the assets, so a path without a file fails the test.
 */
package app.db

import app.di.AppModule
import app.di.DatabaseFactory
import app.question.data.QuestionRepository
import app.question.domain.LoadQuestionDataUseCase
import com.dalteDor.trafficRegulations.AppRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Robolectric runner supplies the application context and its assets without a device.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @get:Rule
    val rule = AppRule()

    private val context = RuntimeEnvironment.getApplication()

    // As the component opens it: AppModule -> AppDatabase.Companion.getDatabase
    private val db = DatabaseFactory.provideDatabase(AppModule(), context)

    /** The question rows' texts and pictures, which no screen test looks at. */
    @Test
    fun questionsAreMappedForTheScreens() = runBlocking {
        // runBlocking waits for the suspending use case, and getOrThrow rethrows a failed Result
        // so the test fails with its cause.
        val questions = LoadQuestionDataUseCase(QuestionRepository(db.questionDao), Dispatchers.IO)(1).getOrThrow()
        // The count for argument 1 is fixed at 30 questions.
        assertEquals(30, questions.size)
        assertEquals("What does a steady red traffic light mean?", questions[0].text)
        assertEquals("Stop", questions[1].correct)
        assertEquals("No entry", questions[1].false1)
        assertEquals("file:///android_asset/picture/sign/regulatory_1.png", questions[1].image)
        assertEquals("", questions[0].image)
        // Checks every loaded question: answerIndex must equal -1 and correctIndex must lie in
        // 0..3.
        assertTrue(questions.all { it.answerIndex == -1 && it.correctIndex in 0..3 })
        // Each picture the query names is a file in the assets.
        questions.filter { it.image.isNotEmpty() }
            .forEach { context.assets.open(it.image.removePrefix("file:///android_asset/")).close() }
    }
}
