package com.spring.video.quiz.video

import app.listener.ItemProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.spring.video.quiz.net.VideoItem
import com.tencent.mmkv.MMKV

/**
 * The quiz items saved for the next start: HomeViewModel keeps the unplayed items of the last page
 * in MMKV ("com.ixnovik.privacy", key "localList"); this reads them back, so the home can show them
 * at once, before the server answers.
 */
object QuizDataProLoadUtil {

    val quizList: List<VideoItem>
        get() {
            val json = MMKV.mmkvWithID("com.ixnovik.privacy", MMKV.MULTI_PROCESS_MODE).decodeString("localList")
            // A missing or empty entry gives an empty list.
            if (json.isNullOrEmpty()) return emptyList()
            // JSON that does not parse gives an empty list instead of an exception.
            return runCatching { Gson().fromJson<List<VideoItem>>(json, object : TypeToken<List<VideoItem>>() {}.type) }
                .getOrNull().orEmpty()
        }

    val preloadedItems: List<ItemProvider>
        get() = quizList
}
