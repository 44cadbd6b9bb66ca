package app.listener

/** What the home's progress badges ask of the home: the daily draw, or the prize of a level. */
interface QuizListener {
    fun quizClick()

    /**
     * no names the level. This interface sets no range on it.
     */
    fun quizProgressPrize(no: Int)
}
