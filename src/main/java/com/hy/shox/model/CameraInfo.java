/*
 * Converts camera details to and from JSON with the keys platform and firmware_version, so
 * toJson's output reads back through fromJson.
 */
package com.hy.shox.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The connected camera: its platform and its firmware version.
 */
public class CameraInfo {
    public int platform;
    public String firmwareVersion;

    public static CameraInfo fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        CameraInfo info = new CameraInfo();
        // getInt and getString throw JSONException when a key is missing, so a partial object
        // yields no CameraInfo.
        info.platform = object.getInt("platform");
        info.firmwareVersion = object.getString("firmware_version");
        return info;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("platform", platform).put("firmware_version", firmwareVersion);
    }
}
