package app.answer

/** A training category with its image and the number of lessons in it. */
data class AnswerItem(val title: String, val imageUrl: String, val times: Int)
