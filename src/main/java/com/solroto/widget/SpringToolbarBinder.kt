/*
 * Fills a toolbar binding with a title, back-button visibility and tint, and makes the back button
 * call the activity's onBackPressed.
 */
package com.solroto.widget

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.solroto.widget.databinding.SpringToolbarBinding

class SpringToolbarBinder(
    private val titleMsg:String?
    ,private val showBack:Boolean
    , private val isWhiteBack:Boolean
    ,private val activity: Activity
) : (SpringToolbarBinding) -> Unit{

    override fun invoke(sptb: SpringToolbarBinding) {
        sptb.title.text = titleMsg
        sptb.back.visibility = if(showBack) View.VISIBLE else View.GONE
        // No branch clears the filter, so a reused binding keeps any earlier tint when isWhiteBack
        // is false.
        if (isWhiteBack){
            sptb.back.setColorFilter(Color.WHITE)
        }

        sptb.back.setOnClickListener {
            activity.onBackPressed()
        }
    }

}
