/*
 * Gives callers a way to load quiz data by passing the call straight to the DataService it is
 * built with; the Continuation parameter makes loading a suspending call.
 */
package app.quiz.data;

import app.quiz.model.QuizData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class DataRepository {

    private final DataService service;

    public DataRepository(DataService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final Object loadQuizData(Continuation<? super QuizData> continuation) {
        return service.fetchQuizData(continuation);
    }

}
