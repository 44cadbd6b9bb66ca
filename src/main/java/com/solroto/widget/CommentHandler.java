/*
 * Advances container.commentIndex on each message and, while the container has a factory, sends
 * itself an empty container.messageWhat message after getCommentDiff(), so a single first message
 * keeps the loop running on the given Looper. Without a factory it throws instead of rescheduling,
 * which ends the loop, and sneakyThrow passes any failure on unchanged.
 */
package com.solroto.widget;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 按 commentDiff 的间隔循环发送消息，每次把 commentIndex 加一
 */
public final class CommentHandler extends Handler {
   public final CommentContainer container;
   
   @Override
   public void handleMessage(Message msg) {
      try {
         Intrinsics.checkNotNullParameter(msg, "msg");
         // Wraps to 0 instead of overflowing to a negative index once the count reaches
         // Integer.MAX_VALUE.
         container.commentIndex = container.commentIndex == Integer.MAX_VALUE ? 0 : container.commentIndex + 1;
         if (!container.hasFactory) {
            throw new Exception("mFactory is null");
         } else {
            this.sendEmptyMessageDelayed(container.messageWhat, container.getCommentDiff());
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }

   }

   // 不声明受检异常而直接重新抛出
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
   
   public CommentHandler(CommentContainer container, Looper looper) {
      super(looper);
      this.container = container;
   }
   
}
