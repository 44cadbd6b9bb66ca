/*
 * Binds the views of the news-list layout to typed final fields. inflate builds the tree from the
 * layout resource and passes its root to bind, which finds the empty-state block, progress bar,
 * list and refresh container by id. A returned object holds every view, because bind throws on the
 * first one it cannot find. The empty-state block gets its own LayoutSvEmptyLayoutBinding, built
 * by that class's bind.
 */
package cn.ixravan.mad.bdnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.who.video.quiz1.R;

public final class FragmentMadNewsBdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutSvEmptyLayoutBinding lockEmptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentMadNewsBdBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSvEmptyLayoutBinding lockEmptyLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.lockEmptyLayout = lockEmptyLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMadNewsBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMadNewsBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach off, so it can still shape the root's layout
    // params; adding the view is left to the next step.
    View root = inflater.inflate(R.layout.fragment_mad_news_bd, parent, false);
    // A true flag with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMadNewsBdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      View lockEmptyLayout;
      id = R.id.lock_empty_layout;
      lockEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockEmptyLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks here, so a missing view inside the empty-state block
      // throws with that inner id before progress_bar is sought.
      LayoutSvEmptyLayoutBinding binding_lockEmptyLayout = LayoutSvEmptyLayoutBinding.bind(lockEmptyLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new FragmentMadNewsBdBinding((RelativeLayout) rootView, binding_lockEmptyLayout,
          progressBar, recyclerView, swipeRefreshLayout);
    }
    // Example: with progress_bar and recycler_view both absent, the walk stops at progress_bar,
    // and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
