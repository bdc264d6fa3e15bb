package app.db.converter

import app.test.model.DifficultyLevel

/** Stores a [DifficultyLevel] as its ordinal. */
class LevelConverter {
    fun fromDifficultyLevel(level: DifficultyLevel): Int = level.ordinal

    /**
     * Reordering DifficultyLevel remaps stored rows, and an out-of-range value throws.
     */
    fun toDifficultyLevel(value: Int): DifficultyLevel = DifficultyLevel.values()[value]
}
