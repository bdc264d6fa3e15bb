package app.answer

/** A training category (id: its first lesson's) with its image and the number of lessons in it. */
data class TrainingCategorySummary(val id: Int, val title: String, val imageUrl: String, val times: Int)
