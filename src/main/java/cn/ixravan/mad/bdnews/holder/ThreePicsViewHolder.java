package cn.ixravan.mad.bdnews.holder;

import android.view.View;

import cn.ixravan.mad.bdnews.databinding.MadCpuItemThreepicsBinding;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/** A row with three pictures under the title. */
public class ThreePicsViewHolder extends AbstractViewHolder {
    private final MadCpuItemThreepicsBinding binding;

    public ThreePicsViewHolder(View itemView) {
        super(itemView);
        binding = MadCpuItemThreepicsBinding.bind(itemView);
    }

    @Override
    public void initWidgetWithData(IBasicCPUData data) {
        super.initWidgetWithData(data);
        // Each index falls back to the full list on its own, so one row may mix small and
        // full-size pictures.
        showImage(data, 0, binding.imageLeft);
        showImage(data, 1, binding.imageMid);
        showImage(data, 2, binding.imageRight);
    }
}
