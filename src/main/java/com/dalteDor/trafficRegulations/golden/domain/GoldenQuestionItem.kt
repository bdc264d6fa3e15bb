package com.dalteDor.trafficRegulations.golden.domain

/** A golden question with its four options; [answer] is the index of the right one. */
data class GoldenQuestionItem(
    val id: Int,
    val question: String,
    val optionOne: String,
    val optionTwo: String,
    val optionThree: String,
    val optionFour: String,
    val answer: Int,
)
