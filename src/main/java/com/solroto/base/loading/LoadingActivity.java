package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMActivity;
import com.ixnovik.vm_action.loading.ActionLoading;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

/**
 * Activity whose view model drives a loading overlay through the ActionLoading callbacks.
 */
public abstract class LoadingActivity<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMActivity<VM, B> implements ActionLoading {

    @Override
    public void initViewModel() {
        // This activity is passed both as the lifecycle owner and as the ActionLoading receiver.
        getViewModel().enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        // Shown over the content view; mask 4 leaves the last argument at its default.
        FragmentActionLoading.Companion.show(FragmentActionLoading.Companion,
                getSupportFragmentManager(), android.R.id.content, 0, 4);
    }

    @Override
    public void hideActionLoading() {
        // Uses the same fragment manager as show, so it removes the overlay that show added.
        FragmentActionLoading.Companion.hide(getSupportFragmentManager());
    }
}
