/*
 * Declares suspending queries for lesson summaries per category and for the training items in one
 * category.
 */
package app.db;

import java.util.List;

import app.answer.TrainingCategorySummary;
import app.training.TrainingItem;
import kotlin.coroutines.Continuation;

public interface LessonDao {

    Object getLessonSummaries(Continuation<? super List<TrainingCategorySummary>> continuation);

    Object getLessonsByCategory(String category, Continuation<? super List<TrainingItem>> continuation);
}
