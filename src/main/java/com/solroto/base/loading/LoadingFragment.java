package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMFragment;
import com.ixnovik.vm_action.loading.ActionLoadingView;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

/**
 * Fragment whose loading overlay is added to the host activity's content view.
 */
public abstract class LoadingFragment<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMFragment<VM, B> implements ActionLoadingView {

    @Override
    public void initViewModel() {
        // This fragment is both lifecycle owner and ActionLoadingView receiver for the view model.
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
        // requireActivity() throws when the fragment is detached, so hiding after detach fails.
        FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
    }
}
