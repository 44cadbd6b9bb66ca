package com.ixnovik.vm_action.center_view;

/**
 * Where AbsCenterView places its child.
 */
public enum InCenter {
  CENTER_IN_PARENT,  // 相对于父节点居中
  CENTER_IN_VISION,  // 相对于可视Top居中
  CENTER_IN_SCROLL,  // 相对于滚动时居中
  CENTER_IN_SCREEN;  // 相对于屏幕中间居中
}
