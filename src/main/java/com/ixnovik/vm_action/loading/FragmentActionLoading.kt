/*
 * Displays a loading layout as a fragment inside a container the caller names. show looks up the
 * instance by a fixed tag and reveals it, or adds a new one carrying the layout id as an argument;
 * hide removes it by that tag.
 */
package com.ixnovik.vm_action.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.who.video.quiz1.R

class FragmentActionLoading : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The layout id exists only in the arguments set by show, so creating this fragment any
        // other way makes requireArguments throw.
        return inflater.inflate(requireArguments().getInt("layoutId"), container, false)
    }

    companion object {
        @JvmOverloads
        fun show(
            manager: FragmentManager,
            @IdRes containerViewId: Int,
            @LayoutRes layoutId: Int = R.layout.__vm_action_loading,
        ) {
            var fragment = manager.findFragmentByTag("FragmentActionLoading")
            if (fragment != null) {
                // A found instance is only re-shown, keeping the container and layout it was first
                // added with.
                manager.beginTransaction().show(fragment).commitAllowingStateLoss()
            } else {
                fragment = FragmentActionLoading().apply {
                    arguments = bundleOf("layoutId" to layoutId)
                }
                manager.beginTransaction()
                    .add(containerViewId, fragment, "FragmentActionLoading")
                    .show(fragment)
                    .commitAllowingStateLoss()
            }
        }

        fun hide(manager: FragmentManager) {
            val fragment = manager.findFragmentByTag("FragmentActionLoading")
            if (fragment != null) {
                // Removing rather than hiding means the next show inflates a fresh fragment.
                manager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }
}
