package app.quiz.model

/** The settings from the server: the price of the tests and when they were set. */
data class QuizData(val price: Int, val timestamp: Long)
