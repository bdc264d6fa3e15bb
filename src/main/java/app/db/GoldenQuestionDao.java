/*
 * Declares a suspending query that loads every golden question row as a list.
 */
package app.db;

import java.util.List;

import app.db.entity.GoldenQuestion;
import kotlin.coroutines.Continuation;

public interface GoldenQuestionDao {

    Object getGoldenQuestions(Continuation<? super List<GoldenQuestion>> continuation);
}
