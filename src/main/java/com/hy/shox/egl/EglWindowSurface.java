/*
 * Describes one render target: either an Android Surface (source type 0) or a surface-less target
 * (source type 1), each with a bounds rectangle, an EGL surface handle attached later through
 * setEglSurface, and a frame counter set by callers.
 */
package com.hy.shox.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

public class EglWindowSurface {
    private final int sourceType;
    /**
     * Starts as EGL_NO_SURFACE, but every constructor overwrites it: with the given Surface, or
     * with null for source type 1.
     */
    private Object surface = EGL14.EGL_NO_SURFACE;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private int frameIndex;

    protected Bounds bounds = new Bounds();

    public EGLSurface getEglSurface() {
        return eglSurface;
    }

    public Object getSurface() {
        return surface;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public void setEglSurface(EGLSurface eglSurface) {
        this.eglSurface = eglSurface;
    }

    public void setSurface(Object surface) {
        this.surface = surface;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.left = left;
        bounds.top = top;
        bounds.right = right;
        bounds.bottom = bottom;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public EglWindowSurface(Surface surface, int width, int height) {
        // Width and height become right and bottom with origin 0, so 1280 by 720 gives bounds 0,
        // 0, 1280, 720.
        this(surface, 0, 0, width, height);
    }

    public EglWindowSurface(Surface surface, int left, int top, int right, int bottom) {
        setBounds(left, top, right, bottom);
        this.surface = surface;
        sourceType = 0;
    }

    public EglWindowSurface(int width, int height) {
        setBounds(0, 0, width, height);
        surface = null;
        sourceType = 1;
    }

    public static class Bounds {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
