/*
 * Writes every PreferenceStore setting through one instance and reads it back through a second, so
 * the values must reach SharedPreferences rather than stay in fields. Two values are also read raw
 * from the my_prefs file to pin their key names and storage format, and the camera info is cleared
 * at the end.
 */
package com.hy.shox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.hy.shox.model.CameraInfo;
import com.hy.shox.model.GalleryInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everySettingComesBackThroughANewInstance() {
        PreferenceStore store = new PreferenceStore(context);
        // Robolectric gives each test empty preferences, so no camera info is stored yet.
        assertNull(store.getCameraInfo());
        // Language is set and read through static methods, with no instance.
        PreferenceStore.setLanguage("fr");
        store.setLastPicName("p1.jpg");
        store.setMode(true);
        store.setNetFirst(false);
        store.setNetType(3);
        store.setPlatform(4);
        store.setSomatosensoryFirst(true);
        store.setUndistort4k(true);
        store.setVideoType(5);
        store.setAccMode(true);
        store.setCameraId(6);
        store.setControlMode(7);
        store.setDetectionMode(8);
        CameraInfo camera = new CameraInfo();
        camera.platform = 2;
        camera.firmwareVersion = "1.0.3";
        store.setCameraInfo(camera);
        GalleryInfo video = new GalleryInfo();
        video.path = "/sdcard/shoX/v1.mp4";
        video.name = "v1.mp4";
        ArrayList<GalleryInfo> videos = new ArrayList<>();
        videos.add(video);
        store.setMediacodecMp4List(videos);

        PreferenceStore again = new PreferenceStore(context);
        assertEquals("fr", PreferenceStore.getLanguage());
        assertEquals("fr", PreferenceStore.getLanguageSetting());
        assertEquals("p1.jpg", again.getLastPicName());
        assertTrue(again.isMode() && !again.isNetFirst() && again.isUndistort4k() && again.isAccMode());
        assertEquals(3, again.getNetType());
        assertEquals(4, again.getPlatform());
        assertEquals(5, again.getVideoType());
        assertEquals(6, again.getCameraId());
        assertEquals(7, again.getControlMode());
        assertEquals(8, again.getDetectionMode());
        // The camera info goes out and comes back as an object, so its fields are compared one by
        // one.
        CameraInfo storedCamera = again.getCameraInfo();
        assertEquals(2, storedCamera.platform);
        assertEquals("1.0.3", storedCamera.firmwareVersion);
        // Mode 0 is Context.MODE_PRIVATE; the store must use this file name for these raw reads to
        // see its values.
        android.content.SharedPreferences prefs = context.getSharedPreferences("my_prefs", 0);
        assertTrue(prefs.getBoolean("key_somatosensory_first", false));
        // The video list is held as a JSON array string, so Gson decodes it directly into
        // GalleryInfo[].
        GalleryInfo[] stored = new Gson().fromJson(prefs.getString("key_mediacodec_mp4_list", null), GalleryInfo[].class);
        assertEquals(video.path, stored[0].path);
        assertEquals(video.name, stored[0].name);

        // Storing null clears the camera info rather than keeping the earlier value.
        again.setCameraInfo(null);
        assertNull(again.getCameraInfo());
    }
}
