package com.dalteDor.trafficRegulations.test.question.domain.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Test
    public void parcelRoundTripKeepsTheAnswer() {
        Question question = new Question(7, "text", "img.png", "right", "w1", "w2", "w3", 2, 1);
        Parcel parcel = Parcel.obtain();
        question.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Question back = Question.CREATOR.createFromParcel(parcel);
        assertEquals(question, back);
        assertEquals(1, back.getAnswerIndex());
    }
}
