/*
 * Dialog fragment whose view model can show and hide a loading overlay. initViewModel passes this
 * fragment to the view model both as lifecycle owner and as ActionLoadingView. The overlay goes
 * through the host activity's fragment manager with android.R.id.content rather than through the
 * dialog's own. Dismissing the dialog also hides the overlay.
 */
package com.solroto.base.loading;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMDialogFragment;
import com.ixnovik.vm_action.loading.ActionLoadingView;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

public abstract class LoadingDialogFragment<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMDialogFragment<VM, B> implements ActionLoadingView {

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // requireActivity throws once the fragment is detached, so any failure is only printed and
        // dismissal still completes.
        try {
            hideActionLoading();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewModel() {
        getViewModel().enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        // Shown over the content view with the default loading layout.
        FragmentActionLoading.Companion.show(
                requireActivity().getSupportFragmentManager(), android.R.id.content);
    }

    @Override
    public void hideActionLoading() {
        FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
    }
}
