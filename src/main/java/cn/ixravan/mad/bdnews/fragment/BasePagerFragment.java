package cn.ixravan.mad.bdnews.fragment;

import androidx.fragment.app.Fragment;

/**
 * The base of the news pager's pages; they use only Fragment's own API.
 */
public abstract class BasePagerFragment extends Fragment {
}
