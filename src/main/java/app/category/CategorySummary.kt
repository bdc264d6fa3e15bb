package app.category

/** A sign category with one of its images and the number of signs in it. */
data class CategorySummary(val id: Int, val title: String, val image: String, val count: Byte)
