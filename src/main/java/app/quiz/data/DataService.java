/*
 * Retrofit endpoint: a GET on azmoon/data.json that yields QuizData through a suspending call.
 */
package app.quiz.data;

import app.quiz.model.QuizData;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface DataService {

    @GET("azmoon/data.json")
    Object fetchQuizData(Continuation<? super QuizData> continuation);

}
