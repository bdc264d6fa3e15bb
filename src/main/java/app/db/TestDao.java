/*
 * Declares an observable stream of all tests and suspending updates for one test or a list of
 * tests.
 */
package app.db;

import java.util.List;

import app.db.entity.Test;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TestDao {

    Flow<List<Test>> getAllTests();

    Object updateTest(Test test, Continuation<? super Unit> continuation);

    Object updateTests(List<Test> tests, Continuation<? super Unit> continuation);
}
