/*
 * Builds and manages a folder tree on shared external storage. The tree has a root named after the
 * package, with image, video, log and temp subfolders. Every path getter creates the root and its
 * own subfolder on demand, so a caller can use a returned path without calling init first. init
 * just touches all four subfolders. The cache helpers walk the same root: one sums file lengths
 * into a readable size string, the other deletes the files beneath it. Returned paths end in a
 * slash, so callers can append file names directly.
 */
package com.minenor.dinner.util;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 外存存储代理类
 * 
 */
public class ExternalStorageAgent {
    /** 图片文件的相对路径 */
    private static final String DIRECTORY_IMAGE = "image/";

    /** 视频文件的相对路径 */
    private static final String DIRECTORY_VIDEO = "video/";

    /** 日志文件的相对路径名 */
    private static final String DIRECTORY_LOG = "log/";
    /** 临时文件的相对路径名 */
    private static final String DIRECTORY_TEMP = "temp/";

    /**
     * 初始化
     */
    public static void init(Application application) {
        // The root is created before the subfolders because File.mkdir makes only one level and
        // fails when the parent is missing.
        File root = new File(getAppExternalStorageDirRoot(application));
        if (!root.exists()) {
            root.mkdir();
        }

        File imageDir = new File(getImageStorageDir(application));
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }

        File videoDir = new File(getVideoStorageDir(application));
        if (!videoDir.exists()) {
            videoDir.mkdir();
        }

        File logDir = new File(getLogStorageDir(application));
        if (!logDir.exists()){
            logDir.mkdir();
        }
        File tempDir = new File(getTempStorageDir(application));
        if (!tempDir.exists()){
            tempDir.mkdir();
        }

    }

    /**
     * Every other method goes through here. Besides returning the path, each call creates the root
     * as a side effect and ignores whether mkdir succeeded.
     */
    private static String getAppExternalStorageDirRoot(Context context) {
        // The root sits directly under the shared external storage folder and is named after the
        // package, for example "/sdcard/com.minenor.dinner/".
        String dir = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName() + "/";
        File direct = new File(dir);
        if (!direct.exists()) {
            direct.mkdir();
        }

        return dir;
    }

    /**
     * 获取applicationName/image/目录
     */
    public static String getImageStorageDir(Context context) {
        // Builds the subfolder path from the root, creating the root on the way, creates the
        // subfolder if it is absent, and returns root + "image/" with its trailing slash.
        String rootDir = getAppExternalStorageDirRoot(context);
        File root = new File(rootDir + DIRECTORY_IMAGE);
        if (!root.exists()) {
            root.mkdir();
        }
        return rootDir + DIRECTORY_IMAGE;
    }

    /**
     * 获取applicationName/video/目录
     */
    public static String getVideoStorageDir(Context context) {
        // Same pattern as the image getter, for the video subfolder.
        String rootDir = getAppExternalStorageDirRoot(context);
        File root = new File(rootDir + DIRECTORY_VIDEO);
        if (!root.exists()) {
            root.mkdir();
        }
        return rootDir + DIRECTORY_VIDEO;
    }
    /**
     * 获取applicationName/log/目录
     */
    public static String getLogStorageDir(Context context) {
        // Same pattern again, for the log subfolder.
        String rootDir = getAppExternalStorageDirRoot(context);
        File root = new File(rootDir + DIRECTORY_LOG);
        if (!root.exists()) {
            root.mkdir();
        }
        return rootDir + DIRECTORY_LOG;
    }
    /**
     * 获取applicationName/temp/目录
     */
    public static String getTempStorageDir(Context context) {
        // Same pattern again, for the temp subfolder.
        String rootDir = getAppExternalStorageDirRoot(context);
        File root = new File(rootDir + DIRECTORY_TEMP);
        if (!root.exists()) {
            root.mkdir();
        }
        return rootDir + DIRECTORY_TEMP;
    }

    /**
     * 根据context获取当前app外部缓存的大小:sdcard/application目录
     * 
     * @param context
     * @return
     */
    public static String getCacheSize(Context context) {
        // Getting the root path also creates the root, so this branch is reached only if that
        // creation did not take effect.
        File root = new File(getAppExternalStorageDirRoot(context));
        if (!root.exists()) {
            return "0";
        }
        long folderSize = getFolderSize(root);
        // An empty tree returns "0" rather than the formatter's "0.0Byte(s)".
        if (folderSize == 0) {
            return "0";
        }
        return getFormatSize(folderSize);
    }

    /**
     * 清空外部application目录下的缓存
     * 
     * @param context
     * @return
     */
    public static boolean clearCache(Context context) {
        File root = new File(getAppExternalStorageDirRoot(context));
        if (!root.exists()) {
            return true;
        }

        // Passing true asks for the root to be removed too, but deleteFolderFile deletes only
        // non-directory entries. The folder tree stays, and only the files in it go.
        boolean isSuccess = deleteFolderFile(getAppExternalStorageDirRoot(context), true);
        return isSuccess;
    }

    /**
     * 取得文件夹大小
     * 
     * @param f
     * @return
     */
    private static long getFolderSize(File f) {
        long size = 0;
        try {
            // listFiles returns null for an unreadable path. The resulting NullPointerException is
            // caught, and the size summed so far is returned.
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    // Recursion adds the totals of nested folders. Only file lengths contribute,
                    // so folders themselves count as zero.
                    size = size + getFolderSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 删除指定文件
     * 
     * @param filePath 是文件的绝对路径
     * @param deleteThisPath 是否删除该目录
     */
    private static boolean deleteFolderFile(String filePath, boolean deleteThisPath) {
        // An empty path is treated as nothing to delete and reports success.
        if (TextUtils.isEmpty(filePath)) {
            return true;
        }

        boolean isSuccess = true;

        try {
            File file = new File(filePath);
            // Children are handled first, each with deleteThisPath true. Their return values are
            // ignored, so a failure lower down does not change this call's result.
            if (file.isDirectory()) {// 如果下面还有文件
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFolderFile(files[i].getAbsolutePath(), true);
                }
            }

            if (deleteThisPath) {
                // Directories are never deleted here, even with deleteThisPath true. Only plain
                // files are removed, and the boolean returned by delete is not checked.
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The method reports false only when an exception is caught.
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * 转换文件大小
     * 
     * @param length
     * @return
     */
    public static String getFormatSize(double length) {
        // Divides by 1024 at each step and stops at the first unit where the value is at least 1.
        // For example, 1536 gives 1.5 kilobytes, printed as "1.50KB" after half-up rounding to two
        // decimals. 500 stays in bytes as "500.0Byte(s)", because the double is concatenated
        // unchanged.
        double kiloByte = length / 1024;
        if (kiloByte < 1) {
            return length + "Byte(s)";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes the rounding work on the decimal shown for the
            // double, not on its binary expansion.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // The terabyte case builds the BigDecimal straight from the double, so here the rounding
        // works on its exact binary value.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
