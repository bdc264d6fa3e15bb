package app.db.entity

import app.test.model.DifficultyLevel

/** Row of the `golden_question` table. */
data class GoldenQuestion(
    val id: Int,
    val text: String,
    val correct: String,
    val false1: String,
    val false2: String,
    val false3: String,
)

/** Row of the `question` table; `image` is a file name under assets/picture/sign, or empty. */
data class Question(
    val id: Int,
    val testId: Int,
    val number: Int,
    val text: String,
    val correct: String,
    val false1: String,
    val false2: String,
    val false3: String,
    val image: String,
)

/** Row of the `test` table; `correctAnswer` is the score of the last finished run. */
data class Test(
    val id: Int,
    val isLock: Boolean,
    val level: DifficultyLevel,
    val correctAnswer: Int,
)
