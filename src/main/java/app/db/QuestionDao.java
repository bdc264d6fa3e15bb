/*
 * Declares a suspending query for the questions that belong to one test.
 */
package app.db;

import java.util.List;

import app.db.entity.Question;
import kotlin.coroutines.Continuation;

public interface QuestionDao {

    Object getQuestionsByTest(int testId, Continuation<? super List<Question>> continuation);
}
