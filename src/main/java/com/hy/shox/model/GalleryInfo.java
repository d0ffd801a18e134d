/*
 * A plain holder: nothing sets or checks these fields, so either may be null.
 */
package com.hy.shox.model;

/**
 * One gallery item: a media file's path and name.
 */
public class GalleryInfo {
    public String path;
    public String name;
}
