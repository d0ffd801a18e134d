/*
 * Holds the cache path and the file names, name prefixes, suffixes and directory names used for
 * firmware files, grouped by the h8, m8, a7_4m and a7_8m variants, plus three mode numbers. Each
 * variant's rootfs and kernel prefixes are the base file name followed by its suffix, for example
 * "uImage" plus "_h8_" gives "uImage_h8_".
 */
package com.hy.shox.command;

import android.os.Environment;

public class FirmwareConstants {
    /**
     * Built once, when the class is first loaded, from the external storage directory.
     */
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/shoX/cache";
    /**
     * Apart from CACHE_PATH, these fields are not final, so any code can reassign them at run
     * time.
     */
    public static String ROOTFS_FILE = "rootfs.squashfs";
    public static String KERNEL_FILE = "uImage";

    public static String ROOTFS_H8_PREFIX = "rootfs.squashfs_h8_";
    public static String KERNEL_H8_PREFIX = "uImage_h8_";
    public static String H8_SUFFIX = "_h8_";

    public static String ROOTFS_M8_PREFIX = "rootfs.squashfs_m8_";
    public static String KERNEL_M8_PREFIX = "uImage_m8_";
    public static String M8_SUFFIX = "_m8_";

    public static String ROOTFS_A7_4M_PREFIX = "rootfs.squashfs_a7_4m_";
    public static String KERNEL_A7_4M_PREFIX = "uImage_a7_4m_";
    public static String ROOTFS_A7_8M_PREFIX = "rootfs.squashfs_a7_8m_";
    public static String KERNEL_A7_8M_PREFIX = "uImage_a7_8m_";
    public static String A7_4M_SUFFIX = "_a7_4m_";
    public static String A7_8M_SUFFIX = "_a7_8m_";

    public static String FIRMWARE_DIR = "Firmware";
    public static String KERNEL_FILE_NAME = "uImage";
    public static String ITEMS_FILE = "items.itm";
    public static String ROOTFS_SQUASHFS_NAME = "rootfs.squashfs";

    public static int MODE_ONE = 1;
    public static int MODE_ZERO = 0;
    public static int MODE_TWO = 2;


    public static String H8_FIRMWARE_DIR = "hFirmware";
    public static String M8_FIRMWARE_DIR = "mFirmware";

    public static String A7_4M_FIRMWARE_DIR = "aFirmware_4M";
    public static String A7_8M_FIRMWARE_DIR = "aFirmware_8M";

}
