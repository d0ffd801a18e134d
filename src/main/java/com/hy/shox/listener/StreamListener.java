/*
 * A single-method callback, so a lambda can implement it.
 */
package com.hy.shox.listener;

/**
 * Receives the bytes of one datagram that arrived from the drone.
 */
public interface StreamListener {
    void onStreamReceived(byte[] data);
}
