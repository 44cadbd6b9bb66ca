package com.spring.video.quiz.ui.withdraw

import com.spring.video.quiz.web.WebEventListener

/** The withdrawal page's bridge calls: WebEventListener under the name WithdrawFragment also gives. */
interface WithdrawCallback : WebEventListener
