/*
 * Holds a byte array, a capacity fixed when built inside the package, and an untyped tag.
 */
package com.hy.shox.egl;

public class FrameBuffer {
    final int capacity;
    private byte[] data;
    Object tag;

    FrameBuffer(int capacity) {
        this.capacity = capacity;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
