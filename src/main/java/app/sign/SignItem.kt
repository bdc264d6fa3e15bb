package app.sign

/** One sign of a category; `imageUrl` points into the assets. */
data class SignItem(val id: Int, val title: String, val imageUrl: String)
