/*
 * Shows a tabbed pager of news pages under an optional status-bar spacer, with a native ad in a
 * bottom container. onViewCreated reads the showStatusHolder argument before bindData, which hides
 * the spacer and links the pager adapter to the tabs. Each onResume sets dark status-bar icons,
 * through two vendor window-flag paths whose failures are ignored and then the system flag on API
 * 23 and up, and requests the ad again unless its close callback has set adClosed.
 */
package cn.ixravan.mad.bdnews.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ad.AdInfo;

import cn.ixravan.mad.bdnews.adapter.NewsPagerAdapter;
import cn.ixravan.mad.bdnews.databinding.FragmentNewsTabBinding;

import com.google.android.material.tabs.TabLayout;
import com.solroto.adsdk.AdManager;
import com.who.video.quiz1.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import callback.AdCallback;

public class NewsTabFragment extends Fragment {

  /**
   * Overridden in onViewCreated only when arguments exist; a missing key also yields true.
   */
  private boolean showStatusHolder = true;
  private FragmentNewsTabBinding binding;
  /**
   * Set once the user closes the ad and never cleared, so later resumes of this instance skip
   * loading.
   */
  private boolean adClosed;

  public static NewsTabFragment newInstance(boolean showStatusBar) {
    NewsTabFragment fragment = new NewsTabFragment();
    Bundle args = new Bundle();
    args.putBoolean("showStatusHolder", showStatusBar);
    fragment.setArguments(args);
    return fragment;
  }

  private void setupAd() {
    if (adClosed) {
      return;
    }

    // The placement id comes from a string resource; on load the ad is shown in the binding's
    // current adContainer.
    AdManager.loadNativeTemplateAd(getString(R.string.ad_news_bottom),
        new AdCallback() {
          @Override
          public void onAdClose(@NonNull AdInfo adInfo) {
            super.onAdClose(adInfo);
            adClosed = true;
          }

          @Override
          public void onAdLoaded(@NonNull AdInfo adInfo) {
            adInfo.show(binding.adContainer);
          }
        });
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = FragmentNewsTabBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }

  public void bindData() {
    if (!showStatusHolder) {
      binding.statusBar.setVisibility(View.GONE);
    }

    // setupWithViewPager builds the tabs from this adapter's pages, so the adapter must be set on
    // the pager first.
    final NewsPagerAdapter adapter = new NewsPagerAdapter(this);
    binding.newsViewpager.setAdapter(adapter);
    binding.newsTablayout.setupWithViewPager(binding.newsViewpager);

    // All three callbacks are empty, so tab changes do nothing beyond the default pager switch.
    binding.newsTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    final Bundle arguments = getArguments();

    if (arguments != null) {
      showStatusHolder = arguments.getBoolean("showStatusHolder", true);
    }

    bindData();
  }

  @Override
  public void onPause() {

    super.onPause();
  }

  @Override
  public void onResume() {

    super.onResume();

    final Activity activity = getActivity();

    //状态栏图标设为深色
    //小米
    Class<? extends Window> clazz = activity.getWindow().getClass();
    try {
      int darkModeFlag;
      // Reads the vendor dark-mode flag by reflection and passes it as both value and mask; on
      // devices without the class the exception is swallowed.
      Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      darkModeFlag = field.getInt(layoutParams);
      Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
      setExtraFlags.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
    } catch (Exception e) {
    }
    //魅族
    try {
      // Reads a hidden flag constant and the hidden flag field of the window attributes, ORs the
      // bit in and writes the attributes back so it takes effect.
      WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
      Field darkFlag = WindowManager.LayoutParams.class
          .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
      Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
      darkFlag.setAccessible(true);
      meizuFlags.setAccessible(true);
      int bit = darkFlag.getInt(null);
      int value = meizuFlags.getInt(lp);
      value |= bit;
      meizuFlags.setInt(lp, value);
      activity.getWindow().setAttributes(lp);
    } catch (Exception e) {
    }
    // The light status-bar flag exists from API 23; setSystemUiVisibility replaces the whole flag
    // set with decorCodes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      activity.getWindow().getDecorView()
          .setSystemUiVisibility(decorCodes());
    }

    setupAd();
  }

  /**
   * Light status bar gives dark icons, and layout-fullscreen lets content be laid out behind the
   * status bar.
   */
  private int decorCodes() {
    return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
  }
}
