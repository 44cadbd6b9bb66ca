package com.spring.video.quiz.ui.mine.upload

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A video of the device (its MediaStore id), and a row of the upload history; selected is 1 when
 * its checkbox is ticked on the local page.
 */
@Entity(tableName = "history_video")
data class Video(
    @PrimaryKey val id: Long,
    val title: String?,
    val path: String?,
    val duration: Long?,
    val size: Long?,
    var selected: Int?
)
