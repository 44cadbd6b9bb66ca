/*
 * Sends every touch on the view it is attached to into DragView.handleTouch, and returns true so
 * that view receives the whole gesture.
 */
package com.solroto.widget;

import android.view.MotionEvent;
import android.view.View;

final public class DragTouchListener implements View.OnTouchListener {
   final public DragView dragView;
   
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      DragView.handleTouch(dragView, view, event);
      return true;
   }
   
   public DragTouchListener(DragView dragView) {
      this.dragView = dragView;
   }
}
