/*
 * Declares suspending queries for the signs in one category and a per-category summary of all
 * signs.
 */
package app.db;

import java.util.List;

import app.category.CategorySummary;
import app.sign.SignItem;
import kotlin.coroutines.Continuation;

public interface SignDao {

    Object getSignsByCategory(String category, Continuation<? super List<SignItem>> continuation);

    Object getCategorySummaries(Continuation<? super List<CategorySummary>> continuation);
}
