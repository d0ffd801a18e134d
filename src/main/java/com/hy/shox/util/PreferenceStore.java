/*
 * Persists app settings in the private SharedPreferences file my_prefs, one key per setting, and
 * each setter commits synchronously. Getters return a fixed default when their key is absent. The
 * SharedPreferences handle is a static field filled in by the constructor, so getInstance(Context)
 * must have run before any method is used, the static language methods included. Camera info is
 * kept as a JSON string through CameraInfo.toJson and fromJson, and a GalleryInfo list is kept as
 * a Gson string.
 */
package com.hy.shox.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hy.shox.model.CameraInfo;
import com.hy.shox.model.GalleryInfo;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

import com.google.gson.Gson;

public class PreferenceStore {
    /**
     * Static, so every instance and the static language methods share whichever SharedPreferences
     * the most recent constructor call bound.
     */
    private static SharedPreferences prefs;
    private static PreferenceStore instance;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Static, but it dereferences prefs, so an instance must already exist; commit writes
     * synchronously and its boolean result is ignored.
     */
    public static void setLanguage(String language) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("key_language", language);
        editor.commit();
    }

    /**
     * When no language was stored, falls back to the device locale's language code, such as "en".
     */
    public static String getLanguage() {
        return prefs.getString("key_language", Locale.getDefault().getLanguage());
    }

    /**
     * Lazy singleton without synchronization; once an instance exists, the Context passed on later
     * calls is ignored.
     */
    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    /**
     * Reads the same key with the same default as getLanguage, so the two always agree.
     */
    public static String getLanguageSetting() {
        return prefs.getString("key_language", Locale.getDefault().getLanguage());
    }

    public void setLastPicName(String picName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("key_last_pic_name", picName);
        editor.commit();
    }

    public void setMode(boolean mode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("key_mode", mode);
        editor.commit();
    }

    public void setNetFirst(boolean netFirst) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("key_net_first", netFirst);
        editor.commit();
    }

    public void setNetType(int netType) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key_net_type", netType);
        editor.commit();
    }

    public void setPlatform(int platform) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key_platform", platform);
        editor.commit();
    }

    public void setSomatosensoryFirst(boolean somatosensoryFirst) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("key_somatosensory_first", somatosensoryFirst);
        editor.commit();
    }

    public void setUndistort4k(boolean undistort4k) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("key_undistort4k", undistort4k);
        editor.commit();
    }

    public void setVideoType(int videoType) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key_video_type", videoType);
        editor.commit();
    }

    public boolean isAccMode() {
        return prefs.getBoolean("key_acc_mode", false);
    }

    public int getCameraId() {
        return prefs.getInt("key_camera_id", 0);
    }

    /**
     * If CameraInfo.fromJson throws a JSONException on the stored string, the error is printed and
     * null is returned.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = null;
        try {
            cameraInfo = CameraInfo.fromJson(prefs.getString("key_camera_info", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cameraInfo;
    }

    public int getControlMode() {
        // Defaults to 2 when no control mode has been stored.
        return prefs.getInt("key_control_mode", 2);
    }

    public int getDetectionMode() {
        return prefs.getInt("key_detection_mode", 0);
    }

    public int getFirmwareUpdateA74m() {
        return prefs.getInt("key_firmware_update_a7_4m", 0);
    }

    public int getFirmwareUpdateA78m() {
        return prefs.getInt("key_firmware_update_a7_8m", 0);
    }

    public int getFirmwareUpdateH8() {
        return prefs.getInt("key_firmware_update_h8", 0);
    }

    public int getFirmwareUpdateM8() {
        return prefs.getInt("key_firmware_update_m8", 0);
    }

    public String getLastPicName() {
        return prefs.getString("key_last_pic_name", "");
    }

    public boolean isMode() {
        return prefs.getBoolean("key_mode", false);
    }

    public boolean isNetFirst() {
        // Defaults to true when the key was never written.
        return prefs.getBoolean("key_net_first", true);
    }

    public int getNetType() {
        return prefs.getInt("key_net_type", 1);
    }

    public int getPlatform() {
        // Returns -1 while no platform has been stored.
        return prefs.getInt("key_platform", -1);
    }

    public int getStabilitation() {
        return prefs.getInt("KEY_STABILITATION", 0);
    }

    public boolean isUndistort4k() {
        return prefs.getBoolean("key_undistort4k", false);
    }

    public int getVideoType() {
        return prefs.getInt("key_video_type", 0);
    }

    public void setAccMode(boolean accMode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("key_acc_mode", accMode);
        editor.commit();
    }

    public void setCameraId(int cameraId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key_camera_id", cameraId);
        editor.commit();
    }

    /**
     * A null camera info is stored as an empty string. If toJson throws, the error is printed and
     * commit still runs, leaving this key unchanged.
     */
    public void setCameraInfo(CameraInfo cameraInfo) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            if (cameraInfo == null) {
                editor.putString("key_camera_info", "");
            } else {
                editor.putString("key_camera_info", cameraInfo.toJson().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    public void setControlMode(int controlMode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key_control_mode", controlMode);
        editor.commit();
    }

    public void setDetectionMode(int detectionMode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key_detection_mode", detectionMode);
        editor.commit();
    }

    /**
     * Serialises the list to a string with Gson.toJson and stores it under one key.
     */
    public void setMediacodecMp4List(ArrayList<GalleryInfo> mp4List) {
        SharedPreferences.Editor editor = prefs.edit();
        // Gson serialises a null list as the text "null", so a value is written either way.
        editor.putString("key_mediacodec_mp4_list", new Gson().toJson(mp4List));
        editor.commit();
    }
}
