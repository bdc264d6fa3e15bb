/*
 * A quiz question with its text, an image reference, one correct and three wrong answer texts,
 * plus index fields that default to -1. It is Parcelable so it can be passed between Android
 * components: writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.dalteDor.trafficRegulations.test.question.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Question(
    val id: Int,
    val text: String,
    val image: String,
    val correct: String,
    val false1: String,
    val false2: String,
    val false3: String,
    val correctIndex: Int = -1,
    var answerIndex: Int = -1,
) : Parcelable {
    /**
     * Writes every field in constructor order; createFromParcel reads them back positionally, so
     * adding or reordering a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(text)
            writeString(image)
            writeString(correct)
            writeString(false1)
            writeString(false2)
            writeString(false3)
            writeInt(correctIndex)
            writeInt(answerIndex)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
                // The reads must mirror writeToParcel exactly. Each readString() is asserted
                // non-null, so a parcel holding a null string throws here.
                return Question(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }
}
