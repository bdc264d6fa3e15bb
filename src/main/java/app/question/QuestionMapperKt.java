/*
 * Maps a stored question entity to the domain Question, keeping its text and answers and turning
 * the image name into an asset URI.
 */
package app.question;


import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import app.db.entity.Question;

public final class QuestionMapperKt {

    public static final com.dalteDor.trafficRegulations.test.question.domain.model.Question toQuestion(Question source) {
        Intrinsics.checkNotNullParameter(source, "<this>");

        String pictureUri = source.getImage().length() > 0
                ? "file:///android_asset/picture/sign/" + source.getImage()
                : "";

        // Random value in [0, 4)
        int rndIndex = Random.Default.nextInt(0, 4);

        // The random index can differ per call, so mapping the same entity twice can give unequal
        // results.
        return new com.dalteDor.trafficRegulations.test.question.domain.model.Question(
                source.getId(),
                source.getText(),
                pictureUri,
                source.getCorrect(),
                source.getFalse1(),
                source.getFalse2(),
                source.getFalse3(),
                rndIndex,
                -1
        );
    }
}
