package com.spring.video.quiz.net

import cn.solroto.api.ApiManager
import com.spring.video.quiz.net.repo.LoginRepo
import kotlinx.coroutines.CancellationException

/**
 * Built on first access and shared afterwards.
 */
val workApi: QuizApi by lazy {
    ApiManager.createApi("https://api.example/", QuizApi::class.java)
}

/**
 * Returns null when login fails or any Throwable other than the caller's cancellation is thrown.
 */
suspend fun <T> launcherApiEnsureLogin(block: suspend () -> Res<T>): T? {
    return try {
        if (!LoginRepo.ensureLogin()) return null
        var res = block()

        // 401: register the device again and retry the call once
        if (res.code.toString().contains("401")) {
            // The retry runs only when registration returns non-null.
            LoginRepo.registerDevice()?.apply {
                res = block()
            }
        }
        res.data
    } catch (th: Throwable) {
        if (th is CancellationException) throw th
        null
    }
}
