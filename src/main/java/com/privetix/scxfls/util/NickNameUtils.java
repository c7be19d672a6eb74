/*
 * Produces a persistent nickname for this install. It reads a stored name from a file on external
 * storage when that storage is mounted, and otherwise from the "nick" preferences file. When no
 * name is found, it generates a numeric one and saves it to the same place.
 */
package com.privetix.scxfls.util;

import android.text.TextUtils;

import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.config.AppPaths;

import java.io.File;
import java.util.Random;

public class NickNameUtils {

    public static String getNickName() {
        String nickName = "";

        PreferenceHelper prefs = new PreferenceHelper(MyApplication.getContext(), "nick");

        try {

            if (FileUtils.isExternalStorageMounted()) {//存储卡
                nickName = FileUtils.readFile(new File(AppPaths.NICK_FILE_PATH));

            } else {

                nickName = prefs.getString("nick", "");
            }

            nickName = ensureNickName(nickName);

        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(nickName)) {
                // If reading threw before a name was obtained, the ddHHmmss stamp alone becomes
                // the name. It is not saved, because ensureNickName only saves when it is given an
                // empty name.
                nickName = DateUtils.format("ddHHmmss");
            }
            nickName = ensureNickName(nickName);
        }
        return nickName;
    }

    private static int randomSuffix() {
        return new Random().nextInt(100000);

    }

    private static String ensureNickName(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            int randomInt = randomSuffix();

            // The name is the stamp as an int plus a random value from 0 to 99999. For example, a
            // stamp of 12000000 and a random 345 give 12000345. The sum is stored, not the two
            // values joined.
            nickName = String.valueOf(Integer.valueOf(DateUtils.format("ddHHmmss")) + randomInt);

            if (!TextUtils.isEmpty(nickName)) {

                if (FileUtils.isExternalStorageMounted()) {//存储卡
                    FileUtils.appendFile(new File(AppPaths.NICK_FILE_PATH), nickName);

                } else {

                    PreferenceHelper prefs = new PreferenceHelper(MyApplication.getContext(), "nick");
                    prefs.putString("nick", nickName);
                }

            }
        }
        return nickName;
    }

}
