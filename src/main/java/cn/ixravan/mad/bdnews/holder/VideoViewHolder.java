package cn.ixravan.mad.bdnews.holder;

import android.view.View;

/** A video item's row: its title. */
public class VideoViewHolder extends AbstractViewHolder {
    public VideoViewHolder(View itemView) {
        // Only the title is bound; no picture or video view is filled for this row.
        super(itemView);
    }
}
