package app.question;

import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

import ic.j_2;

import lc.c_2;

import questiondata.QuestionEntity;

public final class QuestionMapperKt {

    public static final Question toQuestion(QuestionEntity source) {
        j_2.e(source, "<this>");

        // An empty picture name gives an empty URI rather than the bare directory path.
        String pictureUri = source.getPicture().length() > 0
                ? "file:///android_asset/picture/sign/" + source.getPicture()
                : "";

        // Random value in [0, 4)
        int rndIndex = c_2.o.d(0, 4);

        // The random index is drawn on every call, so mapping the same entity twice can give
        // different questions.
        return new Question(
                source.getId(),
                source.getText(),
                pictureUri,
                source.getOption1(),
                source.getOption2(),
                source.getOption3(),
                source.getOption4(),
                rndIndex,
                0,
                256,
                null
        );
    }
}
