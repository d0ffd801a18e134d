package com.hy.shox.control;

/**
 * 姿态监听
 */
public interface AttitudeListener {
    /**
     * 姿态改变事件
     *
     * @param roll  左右角度
     * @param pitch 前后角度
     */
    void onAttitudeChanged(float roll, float pitch);
}
