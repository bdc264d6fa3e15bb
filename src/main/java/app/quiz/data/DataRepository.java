package app.quiz.data;

import app.quiz.model.QuizData;

import ic.j_2;

import zb.d_2;

public final class DataRepository {

    private final DataService service;

    public DataRepository(DataService service) {
        // Rejects a null service at construction rather than on first load.
        j_2.e(service, "service");
        this.service = service;
    }

    /**
     * Passes the caller's continuation straight through, so cancellation and errors surface to the
     * caller unchanged.
     */
    public final Object loadQuizData(zb.d_2<? super QuizData> continuation) {
        return service.fetchQuizData(continuation);
    }

}
