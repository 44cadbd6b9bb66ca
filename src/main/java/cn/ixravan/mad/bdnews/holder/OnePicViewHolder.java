package cn.ixravan.mad.bdnews.holder;

import android.view.View;

import cn.ixravan.mad.bdnews.databinding.MadCpuItemOnepicBinding;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/** A row with one picture beside the title. */
public class OnePicViewHolder extends AbstractViewHolder {
    private final MadCpuItemOnepicBinding binding;

    public OnePicViewHolder(View itemView) {
        super(itemView);
        // Binds the same itemView the base class searched, so title and imageCc come from one
        // layout.
        binding = MadCpuItemOnepicBinding.bind(itemView);
    }

    @Override
    public void initWidgetWithData(IBasicCPUData data) {
        super.initWidgetWithData(data);
        showImage(data, 0, binding.imageCc);
    }
}
