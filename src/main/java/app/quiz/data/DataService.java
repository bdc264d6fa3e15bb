package app.quiz.data;

import app.quiz.model.QuizData;

import od.f_2;

import zb.d_2;

public interface DataService {

    /**
     * Relative path resolved against the service's base URL; suspends until the quiz JSON is
     * decoded.
     */
    @f_2("azmoon/data.json")
    Object fetchQuizData(zb.d_2<? super QuizData> continuation);

}
