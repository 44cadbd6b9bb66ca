package common

import android.content.Context
import app.ContextHolder
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.DrawLevel
import com.spring.video.quiz.utils.DrawLevelNoSortComparator

/**
 * The level draw for the right-answer count: of the levels of GlobalConfig.luck_draw_level above the
 * last one drawn (Video_Quiz's drawLevel_no), the last whose grant is reached, else the next to
 * reach; null once none is left.
 */
fun checkCorrectAnswers(correct: Int): DrawLevel? {
    val drawn = ContextHolder.instance.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).getInt("drawLevel_no", 0)
    val open = GlobalLiveData.globalConfig.luck_draw_level.sortedWith(DrawLevelNoSortComparator()).filter { it.no > drawn }
    // With open grants 10, 20 and 30, 25 right answers give the level of 20 and 5 give the level
    // of 10. No open levels give null.
    return open.lastOrNull { correct >= it.grant } ?: open.firstOrNull()
}
