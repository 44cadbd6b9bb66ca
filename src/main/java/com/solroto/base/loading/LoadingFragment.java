package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMFragment;
import com.ixnovik.vm_action.loading.ActionLoading;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

/**
 * Fragment whose loading overlay is added to the host activity's content view.
 */
public abstract class LoadingFragment<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMFragment<VM, B> implements ActionLoading {

    @Override
    public void initViewModel() {
        // This fragment is both lifecycle owner and ActionLoading receiver for the view model.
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
        // requireActivity() throws when the fragment is detached, so hiding after detach fails.
        FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
    }
}
