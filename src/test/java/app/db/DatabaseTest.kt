package app.db

import app.answer.AnswerItem
import app.category.CategorySummary
import app.di.AppModule
import app.di.DatabaseFactory
import app.golden.data.GoldenRepository
import app.golden.domain.LoadGoldenQuestionDataUseCase
import app.items.ItemListFetcher
import app.items.data.ItemRepository
import app.question.data.QuestionRepository
import app.question.domain.LoadQuestionDataUseCase
import app.records.RecordListFetcher
import app.records.data.RecordRepository
import app.sign.data.SignRepository
import app.sign.domain.LoadSignUseCase
import app.test.data.TestRepository
import app.test.domain.LoadTestDataUseCase
import app.test.domain.SaveScoreUseCase
import app.test.domain.UnlockSingleTestUseCase
import app.test.domain.UnlockTestsUseCase
import app.test.model.DifficultyLevel.ADVANCED
import app.test.model.DifficultyLevel.BASIC
import app.test.model.DifficultyLevel.INTERMEDIATE
import app.test.model.TestStatus
import app.training.data.TrainingRepository
import app.training.domain.LoadTrainingUseCase
import com.dalteDor.trafficRegulations.AppRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @get:Rule
    val rule = AppRule()

    private val context = RuntimeEnvironment.getApplication()

    // As the component opens it: AppModule -> AppDatabase.Companion.getDatabase
    private val db = DatabaseFactory.provideDatabase(AppModule(), context)
    private val io = Dispatchers.IO

    /** Each image URI the queries build names a file in the assets. */
    private fun assertAsset(uri: String) = context.assets.open(uri.removePrefix("file:///android_asset/")).close()

    @Test
    fun signsAndTrainingComeFromTheAsset() = runBlocking {
        val categories = ItemListFetcher(ItemRepository(db.thirdDao), io)(Unit).getOrThrow() as List<*>
        assertEquals(3, categories.size)
        categories.map { it as CategorySummary }.forEach { assertEquals(4, it.count.toInt()); assertAsset(it.image) }
        val title = (categories[0] as CategorySummary).title
        val signs = LoadSignUseCase(SignRepository(db.thirdDao), io)(title).getOrThrow()
        assertEquals(4, signs.size)
        signs.forEach { assertAsset(it.imageUrl) }

        val lessonsByCategory = RecordListFetcher(RecordRepository(db.fifthDao), io)(Unit).getOrThrow() as List<*>
        val summaries = lessonsByCategory.map { it as AnswerItem }
        assertEquals(listOf("Right of way", "Speed limits", "Parking"), summaries.map { it.title })
        summaries.forEach { assertEquals(3, it.times); assertAsset(it.imageUrl) }
        val lessons = LoadTrainingUseCase(TrainingRepository(db.fifthDao), io)("Speed limits").getOrThrow()
        assertEquals(listOf(4, 5, 6), lessons.map { it.id })
        assertTrue(lessons.all { it.name.isNotEmpty() && it.text.isNotEmpty() })
    }

    @Test
    fun questionsAreMappedForTheScreens() = runBlocking {
        val questions = LoadQuestionDataUseCase(QuestionRepository(db.secondDao), io)(1).getOrThrow()
        assertEquals(30, questions.size)
        assertEquals("What does a steady red traffic light mean?", questions[0].text)
        assertEquals("Stop", questions[1].correct)
        assertEquals("No entry", questions[1].false1)
        assertEquals("file:///android_asset/picture/sign/regulatory_1.png", questions[1].image)
        assertEquals("", questions[0].image)
        assertTrue(questions.all { it.answerIndex == -1 && it.correctIndex in 0..3 })
        questions.filter { it.image.isNotEmpty() }.forEach { assertAsset(it.image) }

        val golden = LoadGoldenQuestionDataUseCase(GoldenRepository(db.firstDao), io)(Unit).getOrThrow()
        assertEquals(8, golden.size)
        val first = golden.first { it.id == 1 }
        val options = listOf(first.optionOne, first.optionTwo, first.optionThree, first.optionFour)
        assertEquals("To keep traffic safe and orderly for all road users", options[first.answer])
        assertEquals(setOf("To raise money from fines", "To slow traffic down everywhere", "To give larger vehicles priority"),
            options.filterIndexed { i, _ -> i != first.answer }.toSet())
    }

    @Test
    fun unlockAndScorePersist() = runBlocking {
        val load = LoadTestDataUseCase(TestRepository(db.fourthDao), io)
        val tests = load(Unit).first().getOrThrow()
        assertEquals(listOf(BASIC, BASIC, INTERMEDIATE, INTERMEDIATE, ADVANCED, ADVANCED), tests.map { it.level })
        assertEquals(listOf(2, 4, 6), tests.filter { it.isLock }.map { it.id })

        UnlockSingleTestUseCase(TestRepository(db.fourthDao), io)(tests[1]).getOrThrow()
        UnlockTestsUseCase(TestRepository(db.fourthDao), io)(listOf(tests[5])).getOrThrow()
        SaveScoreUseCase(TestRepository(db.fourthDao), io)(3 to 27).getOrThrow()

        val after = LoadTestDataUseCase(TestRepository(db.fourthDao), io)(Unit).first().getOrThrow()
        assertEquals(listOf(4), after.filter { it.isLock }.map { it.id })
        assertEquals(27, after[2].correctAnswer)
        assertEquals(TestStatus.ACCEPT, after[2].status)
        assertEquals(INTERMEDIATE, after[2].level)
        assertEquals(0, after[0].correctAnswer)
    }
}
