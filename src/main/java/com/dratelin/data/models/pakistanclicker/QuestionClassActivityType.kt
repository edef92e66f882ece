package com.dratelin.data.models.pakistanclicker

/**
 * The kinds of class activity question the clicker keypads can answer.
 */
enum class QuestionClassActivityType {
    TRUE_FALSE,
    MULTIPLE_CHOICE_SINGLE,
    MULTIPLE_CHOICE_MULTI
}
