package com.solroto.base.loading;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMDialogFragment;
import com.ixnovik.vm_action.loading.ActionLoading;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

/**
 * Dialog fragment whose loading overlay is shown in the host activity, not in the dialog.
 */
public abstract class LoadingDialogFragment<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMDialogFragment<VM, B> implements ActionLoading {

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The overlay lives in the activity's fragment manager, so it is removed here or it would
        // stay after the dialog closes.
        super.onDismiss(dialog);
        try {
            hideActionLoading();
        } catch (Throwable e) {
            // Any failure in hiding, such as no attached activity, is logged so the dismiss still
            // completes.
            e.printStackTrace();
        }
    }

    @Override
    public void initViewModel() {
        getViewModel().enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        // Shown over the content view; mask 4 leaves the last argument at its default.
        FragmentActionLoading.Companion.show(FragmentActionLoading.Companion,
                requireActivity().getSupportFragmentManager(), android.R.id.content, 0, 4);
    }

    @Override
    public void hideActionLoading() {
        // requireActivity() throws if the dialog is no longer attached to an activity.
        FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
    }
}
