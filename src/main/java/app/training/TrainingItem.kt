package app.training

/** One lesson of a training category. */
data class TrainingItem(val id: Int, val name: String, val text: String)
