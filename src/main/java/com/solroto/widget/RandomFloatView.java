/*
 * A frame layout that holds exactly one child and moves it by translation driven by a Scroller.
 * onLayout caches the child, computeScroll copies the scroller's running position into the child's
 * translationX and translationY frame by frame, and the private helpers give translations that
 * bring the child's edges to the parent's edges.
 */
package com.solroto.widget;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

@SuppressLint("ClickableViewAccessibility")
public final class RandomFloatView extends FrameLayout {
   public View targetView;
   final public Scroller scroller;
   
   private View getTargetView() {
      View view = this.targetView;
      // Throws until the first layout has stored the child.
      Intrinsics.checkNotNull(view);
      return view;
   }
   
   private float getTranslationXBottom() {
      return (float)(this.getHeight() - this.getTargetView().getHeight() - this.getTargetView().getBottom());
   }
   
   private float getTranslationXLeft() {
      // Brings the child's left edge to the parent's left edge, so a child laid out at left 30
      // gets -30.
      return 0.0F - (float)this.getTargetView().getLeft();
   }
   
   private float getTranslationXRight() {
      // Brings the child's right edge to the parent's right edge, so a 100 px child at left 30 in
      // a 400 px parent gets 270.
      return (float)(this.getWidth() - this.getTargetView().getWidth() - this.getTargetView().getLeft());
   }
   
   private float getTranslationXTop() {
      return 0.0F - (float)this.getTargetView().getTop();
   }
   
   public void computeScroll() {
      super.computeScroll();
      // computeScrollOffset turns false once the animation has finished, so the postInvalidate
      // chain that requests each next frame stops there; the scroller's coordinates are used as
      // child translations, not as scroll offsets of this layout.
      if (this.scroller.computeScrollOffset()) {
         this.getTargetView().setTranslationX((float)this.scroller.getCurrX());
         this.getTargetView().setTranslationY((float)this.scroller.getCurrY());
         this.postInvalidate();
      }

   }
   
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // Any child count other than one fails the layout with an exception.
      if (this.getChildCount() != 1) {
         throw new IllegalArgumentException("DragView can only have one child");
      } else {
         this.targetView = this.getChildAt(0);
      }
   }
   
   public RandomFloatView(Context context) {
      this(context, null, 0, 0);
   }
   
   public RandomFloatView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0);
   }
   
   public RandomFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0);
   }
   
   public RandomFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.scroller = new Scroller(context);
   }
}
