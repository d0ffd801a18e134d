package com.hy.shox.command;

/**
 * 命令类型
 */
public enum CommandType {

    /**
     * 系统参数查询
     */
    SYS_PARAM_GET,
    /**
     * 设置APP 状态
     */
    STATE_SET,

    /**
     * 开启视频节码预览功能
     */
    VID_ENC_PREVIEW_ON,
    /**
     * 关闭视频节码预览功能
     */
    VID_ENC_PREVIEW_OFF,
    /**
     * 开启视频节码录像功能
     */
    VID_ENC_START,
    /**
     * 关闭视频节码录像功能
     */
    VID_ENC_STOP,
    /**
     * 暂停当前正在录影行为
     */
    VID_ENC_PAUSE,
    /**
     * 恢复当前暂停中行为
     */
    VID_ENC_RESUME,
    /**
     * 设置单个录像档案的录像时间长度
     */
    VID_ENC_DURATION_SET,
    /**
     * 设置时延录影
     */
    VID_ENC_TIME_LAPSE_SET,
    /**
     * 设置慢动作录影
     */
    VID_ENC_SLOW_SET,
    /**
     * 执行快拍功能
     */
    VID_ENC_CAPTURE,

    /**
     * Audio encoding volume setting
     */
    AUD_ENC_VOLUME_SET,

    /**
     * Timer shot setting for capture
     */
    VID_ENC_CAPTURE_TIMER_SHOT_SET,

    VID_ENC_CAPTURE_AUTO_SHOT_SET,

    VID_ENC_CAPTURE_SPORT_ORBIT_SHOT_SET,


    /**
     * 设置录像解析度
     */
    RESOLUTION_SET,

    /**
     * 设置自动白平衡失能、启用
     */
    AUTO_AWB_SET,
    /**
     * 设置自动曝光失能、启用
     */
    AE_SET,
    /**
     * 设置自动增益
     */
    AG_SET,


    /**
     * 色调( Hue )设定
     */
    HUE_SET,
    /**
     * 饱和度( Saturation ) 设定
     */
    SATURATION_SET,
    /**
     * 亮度( Brightness ) 设定
     */
    BRIGHTNESS_SET,
    /**
     * 对比(Contrast) 设定
     */
    CONTRAST_SET,
    /**
     * 锐利度( Sharpness ) 设定
     */
    SHAPNESS_SET,
    /**
     * ISO 设定
     */
    ISO_SET,
    /**
     * 设置画面翻转
     */
    FLIP_SET,

    /**
     * 设定自动对焦模式
     */
    AUTO_FOCUS_SET,

    /**
     * 设定录影帧率
     */
    FRM_RATE_SET,

    /**
     * 系统日期时间设定
     */
    DATE_TIME_SET,

    /**
     * G-Sensor 设定
     */
    GSENSOR_SET,

    /**
     * 设置时间水印显示
     */
    TIME_WATER_MARK_SET,


    /**
     * 设置LED 灯指示
     */
    LED_IND_SET,

    /**
     * 设置灯光频率
     */
    LIGHT_FREQ_SET,

    /**
     * 设置屏幕旋转
     */
    SCREEN_FLIP_SET,

    /**
     * 载具模式设定
     */
    VEHICLE_MODE_SET,

    /**
     * 自动关机设定
     */
    AUTO_PWR_OFF_SET,

    /**
     * 自动屏保设定
     */
    AUTO_SCREEN_SAVER_SET,

    /**
     * 恢复出厂值设定
     */
    FACTORY_RESTORE_SET,

    /**
     * 获取固件版本号
     */
    FIRMWARE_VERSION_GET,

    /**
     * 执行关机功能
     */
    PWR_OFF,


    /**
     * 执行JPG 档案缩图（Thumbnail）列表Decode 功能
     */
    DISP_JPG_THUMB_LIST_DEC,

    /**
     * 显示JPG
     */
    DISP_JPG,

    /**
     * 执行影像（video）缩图（Thumbnail）列表Decode 功能
     */
    DISP_VID_THUMB_LIST_DEC,

    /**
     * 执行播放影像（video）
     */
    VID_DEC_START,

    /**
     * 停止播放影像（video）
     */
    VID_DEC_STOP,

    /**
     * 暂停播放影像（video）
     */
    VID_DEC_PAUSE,

    /**
     * 恢复播放影像（video）
     */
    VID_DEC_RESUME,

    /**
     * 执行影像Seek
     */
    VID_DEC_SEEK,

    /**
     * 执行播放音讯
     */
    AUD_DEC_START,

    /**
     * 停止播放音讯
     */
    AUD_DEC_STOP,

    /**
     * 暂停播放音讯
     */
    AUD_DEC_PAUSE,

    /**
     * 恢复播放音讯
     */
    AUD_DEC_RESUME,

    /**
     * 调整播放音讯音量
     */
    AUD_DEC_VOLUME_SET,

    /**
     * 音讯档快转功能
     */
    AUD_DEC_FF,

    /**
     * 音讯档倒转功能
     */
    AUD_DEC_FB,

    /**
     * 删除指定档案
     */
    DEL_FILE,

    /**
     * 删除全部档案
     */
    DEL_ALL_FILE,

    /**
     * 锁定单个档案
     */
    LOCK_FILE,

    /**
     * 全部锁定
     */
    LOCK_ALL_FILE,

    /**
     * 解除锁定单个档案
     */
    UNLOCK_FILE,

    /**
     * 解锁全部
     */
    UNLOCK_ALL_FILE,

    /**
     * 格式化记忆媒体
     */
    FORMAT,

    /**
     * 获取存储卡容量信息
     */
    CARD_INFO_GET,

    /**
     * 手动锁定
     */
    MANUAL_LOCK,

    /**
     * 获取录影时间
     */
    RECORDING_TIME_GET,

    /**
     * 获取播放时间
     */
    PLAYING_TIME_GET,

    /**
     * 断开网络连接
     */
    NET_DISCONN,

    /**
     * 获取/设定网路连接SSID 名称
     */
    NET_SSID,

    /**
     * 获取/设定网路连接密码
     */
    NET_PASSWORD,

    /**
     * 快拍次数调整
     */
    ENC_CAPTURE_SET_NUM,


    /**
     * 更新固件
     */
    FIRMWARE_UPDATE,

    CFM_X_Y_UPDATE,

    /**
     * 获取固件版本
     */
    FIRMWARE_VERSION,

    /**
     * sd卡状态改变
     */
    IND_SD_STS_UPDATE,

    /**
     * Perspective mode
     */
    PERSPECTIVE,

    /**
     * Palm mode
     */
    PALM,

    /**
     * Trail mode
     */
    TRAIL,

    /**
     * Max mode
     */
    MAX,
    /**
     * pip mode
     */
    OPENPIP,

    /**
     * Follow mode
     */
    FOLLOW_MODEL,

    /**
     * 5G switch
     */
    SWITCH_5G,

    /**
     * 更新aGPS资料
     */
    CMD_UPDATE_GPSMGA,
    /**
     * 儲存档案
     */
    CMD_SAVE_FILE,

    /**
     * 提交资料
     */
    CMD_COMMIT,

    /**
     * 要求更新状态
     */
    CMD_UPDATE_STATUS,

    /**
     * 要求持续更新状态
     */
    CMD_LIVE_STATUS,

    /**
     * 要求回复MAC Address
     */
    CMD_MACADDR,

    /**
     * 要求回传DEVICE ID
     */
    CMD_GET_DEVICEID,

    /**
     * 绑定app udp通道
     */
    CMD_BIND_APP_UDP,

    /**
     * 解除绑定app udp通道
     */
    CMD_UNBIND_APP_UDP,

}
