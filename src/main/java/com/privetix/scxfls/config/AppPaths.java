package com.privetix.scxfls.config;

import com.privetix.scxfls.helper.MapSettings;

import java.io.File;

/**
 * 应用保存的文件
 */
public class AppPaths {
    /** 打赏用的昵称 */
    public static final String NICK_FILE_PATH = MapSettings.getStorageDir() + File.separator + "nick.txt";
}
