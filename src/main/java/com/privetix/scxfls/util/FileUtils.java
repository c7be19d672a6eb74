/*
 * File-system helpers for deleting recursively, reading a whole asset or file into a String, and
 * appending text to a file after creating its parent directories. Failures are printed and
 * swallowed, so callers get a null result or no write instead of an exception.
 */
package com.privetix.scxfls.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    // 非空目录只删除其中的内容，目录本身保留
    public static boolean deleteRecursively(File path) {
        // The return value reports only whether this path itself was removed. It is true for a
        // file or an empty directory. It is false for a non-empty directory, even when all its
        // children were deleted, and false for a path that does not exist.
        boolean ret = false;
        if (path.exists()) {
            if (path.isFile()) {
                if (path.delete()) {
                    ret = true;
                }
            } else if (path.isDirectory()) {
                File[] files = path.listFiles();
                if (files == null || files.length == 0) {
                    if (path.delete()) ret = true;
                }
                if (files != null) {
                    for (File file : files) {
                        // Children's results are ignored, so a nested failure does not change the
                        // return value.
                        deleteRecursively(file);
                    }
                }
            }
        }
        return ret;
    }

    public static boolean deleteByPath(String path) {
        return deleteRecursively(new File(path));
    }

    /**
     * 判断外部存储是否存在
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 读取assets里的文件内容
     */
    public static String readAsset(Context context, String fileName) {
        String fileContent = null;
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            // available() is taken as the full length and a single read() fills the buffer. The
            // bytes are decoded with the platform's default charset.
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            fileContent = new String(buffer);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileContent;
    }

    /**
     * 读取文件
     */
    public static String readFile(File file) {
        String jsonContent = null;
        // Returns null without reading when external storage is not mounted, whatever the file's
        // location, or when the file does not exist.
        if (isExternalStorageMounted() && file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                int length = fis.available();
                byte[] buffer = new byte[length];
                fis.read(buffer);
                jsonContent = new String(buffer);
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonContent;
    }

    public static void appendFile(File file, String str) {
        // 如果文件不存在，先创建父目录和文件
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    if (!parentFile.mkdirs()) {// 创建目录
                        if (parentFile.exists())
                            parentFile.delete();
                    }
                }
                // An IOException here is only logged; the append below is still attempted.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Append mode adds str after any existing content with no separator, encoded in the
            // default charset.
            FileOutputStream outStream = new FileOutputStream(file, true);
            outStream.write(str.getBytes());
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
