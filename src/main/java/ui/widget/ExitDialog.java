/*
 * Shows a full-screen, transparent exit prompt that carries a native ad. onCreate inflates the
 * binding, loads the ad for positionId into its container, and wires two buttons. Confirm
 * dismisses the dialog and finishes the host activity through ClickHandler kind 0, while continue
 * only dismisses the dialog.
 */
package ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import com.solroto.adsdk.AdManager;
import com.solroto.adsdk.ViewGroupAdShower;
import com.solroto.adsdk.databinding.MadLayoutExitBinding;

public final class ExitDialog extends Dialog {
    public final Activity activity;
    public MadLayoutExitBinding binding;
    public final String positionId;

    public final Activity getActivity() { return this.activity; }

    public ExitDialog(Activity context, String positionId) {
        super(context);
        this.activity = context;
        this.positionId = positionId;
    }

    /**
     * Returns null until onCreate has inflated the layout.
     */
    public final MadLayoutExitBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent background, sized to the full display.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(getContext().getResources().getDisplayMetrics().widthPixels, getContext().getResources().getDisplayMetrics().heightPixels);
        }

        // binding must be assigned before getBinding is used below, since the content view, the ad
        // container and both buttons come from it.
        this.binding = MadLayoutExitBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        FrameLayout frameLayout = getBinding().exitAdContainer;
        // A new ad request is made each time onCreate runs, and the ad is placed into
        // exitAdContainer through ViewGroupAdShower.
        AdManager.loadNativeTemplateAd(this.positionId, new ViewGroupAdShower(frameLayout));

        getBinding().uikitTvAdConfirmExit.setOnClickListener(new ClickHandler(this, 0));
        getBinding().uikitTvAdContinueBrowsing.setOnClickListener(v -> dismiss());
    }

}
