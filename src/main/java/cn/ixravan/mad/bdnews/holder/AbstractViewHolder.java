package cn.ixravan.mad.bdnews.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.who.video.quiz1.R;

import java.util.List;

/**
 * One row of the news feed: the item's title, and its pictures where the row has places for them.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public AbstractViewHolder(View itemView) {
        super(itemView);
        // Every row layout must have a TextView with id textView. It is looked up once, here.
        title = itemView.findViewById(R.id.textView);
    }

    public void initWidgetWithData(IBasicCPUData data) {
        title.setText(data.getTitle());
    }

    /**
     * A colour of -1 keeps the row's own; the size is in sp.
     */
    public void setAttribute(int color, int textSize) {
        if (color != -1) {
            title.setTextColor(color);
        }
        title.setTextSize(textSize);
    }

    /**
     * Shows picture index of the item, the small ones first; a row whose item has fewer keeps its
     * placeholder.
     */
    void showImage(IBasicCPUData data, int index, ImageView view) {
        // Example: index 2 with two small URLs falls back to the full list. If that also has fewer
        // than three, the view keeps its placeholder.
        List<String> urls = data.getSmallImageUrls();
        if (urls == null || urls.size() <= index) {
            urls = data.getImageUrls();
        }
        if (urls != null && urls.size() > index) {
            Glide.with(view).load(urls.get(index)).into(view);
        }
    }
}
