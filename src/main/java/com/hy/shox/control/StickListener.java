package com.hy.shox.control;

/**
 * 摇杆事件监听
 */
public interface StickListener {
    /**
     * 摇杆移动事件
     */
    void onStickMoved(int control, float x, float y);
}
