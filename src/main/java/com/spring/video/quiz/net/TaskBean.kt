/*
 * Groups three lists of task items: one daily list and two extra lists.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class TaskBean(
    val day_task_list: List<TaskItemBean>,
    val extra_task_list1: List<TaskItemBean>,
    val extra_task_list2: List<TaskItemBean>
)
