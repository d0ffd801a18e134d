/*
 * Holds one process-wide, eagerly created list of GalleryInfo entries. Callers read it and replace
 * it by reference, and getGalleryList hands out the live list rather than a copy.
 */
package com.hy.shox.util;

import com.hy.shox.model.GalleryInfo;

import java.util.ArrayList;

public class GalleryStore {
    private ArrayList<GalleryInfo> galleryList = new ArrayList<>();

    private static final GalleryStore instance = new GalleryStore();

    public static GalleryStore getInstance() {
        return instance;
    }

    public ArrayList<GalleryInfo> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(ArrayList<GalleryInfo> galleryList) {
        this.galleryList = galleryList;
    }
}
