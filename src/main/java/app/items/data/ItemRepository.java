package app.items.data;

import java.util.List;

import app.category.CategorySummary;
import app.db.SignDao;
import kotlin.coroutines.Continuation;

/**
 * Reads category summaries from the sign DAO and keeps no state besides it.
 */
public final class ItemRepository {
    private final SignDao signDao;

    public ItemRepository(SignDao signDao) {
        this.signDao = signDao;
    }

    /** The sign categories with their counts; the list arrives through the continuation. */
    public final Object getItems(Continuation<? super List<CategorySummary>> continuation) {
        return signDao.getCategorySummaries(continuation);
    }
}
