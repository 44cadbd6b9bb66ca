/*
 * Builds a toolbar view from the SpringToolbarBinding layout. inflateSpringToolbar inflates the
 * layout, lets a caller's block edit the binding, and returns the root, while createSpringToolbar
 * does the same with a SpringToolbarBinder made from the title, two flags and the activity.
 */
package com.solroto.widget;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.solroto.widget.databinding.SpringToolbarBinding;

import kotlin.jvm.functions.Function1;

public final class SpringToolbarKt {
   
   static public View createSpringToolbar(Activity activity, String title, boolean showLeftIcon, boolean isWhiteBack) {
      return inflateSpringToolbar(activity, new SpringToolbarBinder(title, showLeftIcon, isWhiteBack, activity));
   }

   /** 在activity中返回toolbar视图并进行修改 */
   static public View inflateSpringToolbar(Activity activity, Function1<? super SpringToolbarBinding, kotlin.Unit> block) {
      // Inflated with no parent, so the caller must add the returned view to a hierarchy itself.
      SpringToolbarBinding binding = SpringToolbarBinding.inflate(activity.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      block.invoke(binding);
      FrameLayout layout = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
      return layout;
   }
}
