package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMActivity;
import com.ixnovik.vm_action.loading.ActionLoadingView;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

/**
 * Activity whose view model drives a loading overlay through the ActionLoading callbacks.
 */
public abstract class LoadingActivity<VM extends LoadingViewModel, B extends ViewBinding>
        extends VMActivity<VM, B> implements ActionLoadingView {

    @Override
    public void initViewModel() {
        // This activity is passed both as the lifecycle owner and as the ActionLoadingView receiver.
        getViewModel().enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        // Shown over the content view with the default loading layout.
        FragmentActionLoading.Companion.show(
                getSupportFragmentManager(), android.R.id.content);
    }

    @Override
    public void hideActionLoading() {
        // Uses the same fragment manager as show, so it removes the overlay that show added.
        FragmentActionLoading.Companion.hide(getSupportFragmentManager());
    }
}
