/*
 * Interface for receiving one frame as its width, height and raw byte data.
 */
package com.hy.shox.callback;

public interface FrameCallback
{
  void onFrame(int width, int height, byte[] data);
}
