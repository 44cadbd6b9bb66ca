package common

import android.content.Context
import app.ContextHolder
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.DrawLevel
import com.spring.video.quiz.utils.DrawLevelNoSortComparator

/**
 * The draw level that right answers count towards: the next entry of the global config's
 * luck_draw_level, by number, above the last level drawn (drawLevel_no in the Video_Quiz prefs);
 * null when none is left. Its grant less the right answers is how many remain.
 */
fun checkCorrectAnswers(correct: Int): DrawLevel? {
    val drawn = ContextHolder.instance.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).getInt("drawLevel_no", 0)
    return GlobalLiveData.globalConfig.luck_draw_level.sortedWith(DrawLevelNoSortComparator()).firstOrNull { it.no > drawn }
}
