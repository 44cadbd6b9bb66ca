/*
 * Shows a list of Baidu content items (IBasicCPUData) in a RecyclerView and picks one of three row
 * layouts for each item. getItemViewType sorts an item by its type string and image counts,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder, reports an impression and wires clicks back to the item. The backing list nrAdList is
 * the shared state: loadMoreData appends to it, refreshData replaces it and removeBaiDuAdItem
 * deletes one entry, each with the notify call that keeps RecyclerView positions in step.
 */
package cn.ixravan.mad.bdnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixravan.mad.bdnews.holder.AbstractViewHolder;
import cn.ixravan.mad.bdnews.holder.OnePicViewHolder;
import cn.ixravan.mad.bdnews.holder.ThreePicsViewHolder;
import cn.ixravan.mad.bdnews.holder.VideoViewHolder;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.who.video.quiz1.R;

import java.util.ArrayList;
import java.util.List;

public class MadNewsBdAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

    /**
     * These are the view types returned by getItemViewType. It also returns -1 for items that
     * match none of them, and onCreateViewHolder's default branch handles that like
     * ONE_PIC_LAYOUT.
     */
    public static final int ONE_PIC_LAYOUT = 2;
    public static final int THREE_PIC_LAYOUT = 0;
    public static final int VIDEO_LAYOUT = 1;
    private final List<IBasicCPUData> nrAdList = new ArrayList<>();
    public LayoutInflater inflater;

    public MadNewsBdAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getItemCount() {
        return nrAdList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so a video always wins. Next comes three or more images in
        // either list: 1 small and 3 big gives THREE_PIC_LAYOUT. Last comes exactly one image in
        // either list. Two images in each list, or none, falls through to -1. getType() must not
        // be null or equals throws.
        IBasicCPUData cpuData = nrAdList.get(position);
        String type = cpuData.getType();
        List<String> bigImages = cpuData.getImageUrls();
        List<String> smallImages = cpuData.getSmallImageUrls();
        if (type.equals("video")) {
            return VIDEO_LAYOUT;
        }
        if (null != smallImages && smallImages.size() >= 3 || null != bigImages && bigImages.size() >= 3) {
            return THREE_PIC_LAYOUT;
        }
        if (null != smallImages && smallImages.size() == 1 || null != bigImages && bigImages.size() == 1) {
            return ONE_PIC_LAYOUT;
        }
        return -1;
    }

    /**
     * 增加一页数据
     *
     * @param data 数据
     */
    public void loadMoreData(List<IBasicCPUData> data) {
        // Null or empty pages are ignored, so an empty load causes no redraw.
        if (null == data || data.size() <= 0) {
            return;
        }
        nrAdList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param data 数据
     */
    public void refreshData(List<IBasicCPUData> data) {
        // An empty refresh keeps the current items instead of clearing the list.
        if (null == data || data.size() <= 0) {
            return;
        }
        nrAdList.clear();
        nrAdList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 移除某一个广告
     *
     * @param pos 广告位置
     */
    public void removeBaiDuAdItem(int pos) {
        // pos must be a valid index or List.remove throws. notifyItemRemoved lets RecyclerView
        // shift the rows after it instead of rebinding everything.
        nrAdList.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public void onBindViewHolder(final @NonNull AbstractViewHolder holder, int position) {
        // Impression reporting and click wiring run on every bind, including when a recycled
        // holder is rebound to a row scrolled back into view.
        IBasicCPUData data = nrAdList.get(position);

        holder.initWidgetWithData(data);
        holder.setAttribute(-1, 18);

        // 在需要曝光的view上调用以下方法
        data.onImpression(holder.itemView);

        // 注册点击区域
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time instead of being captured at bind time,
                // because later removals shift rows. A negative value means the holder is no
                // longer tied to an item.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                nrAdList.get(holder.getAdapterPosition()).handleClick(view);
            }
        });
    }


    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case THREE_PIC_LAYOUT:     // 横排三图
                View threeView = inflater.inflate(R.layout.mad_cpu_item_threepics, parent, false);
                return new ThreePicsViewHolder(threeView);
            case VIDEO_LAYOUT:      // 视频
                View videoView = inflater.inflate(R.layout.mad_cpu_item_video2, parent, false);
                return new VideoViewHolder(videoView);
            case ONE_PIC_LAYOUT:     // 单图
            default:
                View onePicView = inflater.inflate(R.layout.mad_cpu_item_onepic, parent, false);
                return new OnePicViewHolder(onePicView);
        }
    }


    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when items are removed or the list is
        // refreshed.
        return position;
    }

}
