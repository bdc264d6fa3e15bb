package app.records.data;

import java.util.List;

import app.answer.TrainingCategorySummary;
import app.db.LessonDao;
import kotlin.coroutines.Continuation;

/**
 * Reads training category summaries from the lesson DAO; TrainingCategoryAdapter shows this same
 * summary type.
 */
public final class RecordRepository {
    private final LessonDao lessonDao;

    public RecordRepository(LessonDao lessonDao) {
        this.lessonDao = lessonDao;
    }

    /** The training categories with their lesson counts; the list arrives through the continuation. */
    public final Object getRecords(Continuation<? super List<TrainingCategorySummary>> continuation) {
        return lessonDao.getLessonSummaries(continuation);
    }
}
