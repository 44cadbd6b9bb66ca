package com.solroto.base.stateful;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixnovik.vm_action.stateful.StatefulView;
import com.solroto.base.vm.BaseViewModel;
import com.solroto.base.vm.VMFragment;

/**
 * View model fragment whose content is wrapped in loading, error and refresh states.
 */
public abstract class StatefulFragment<VM extends BaseViewModel, B extends ViewBinding>
        extends VMFragment<VM, B> implements StatefulView {

    /**
     * Click on the error view: the delegate loads the data again.
     */
    public static void onStateViewClick(StatefulFragment fragment, View view) {
        // Static, so the fragment is passed in with the clicked view. The delegate must exist by
        // the time the error view can be clicked.
        fragment.getStatefulDelegate().onErrorViewClicked();
    }
}
