/*
 * Scans a list of upload entries and stops at the first one that still needs uploading.
 */
package com.selmetix.base.utils;

import com.selmetix.base.bean.UploadFile;

import java.util.List;

/**
 * Tells whether a form's files are all on the server.
 */
public class UploadChecker {

    /**
     * True when no file of this device is left without its uploaded URL; gaps (null) and "add"
     * tiles are skipped.
     */
    public static boolean isAllUploaded(List<UploadFile> files) {
        // A null or empty list counts as all uploaded, so a form without files passes.
        if (files != null) {
            for (UploadFile file : files) {
                if (file != null && file.needsUpload()) {
                    return false;
                }
            }
        }
        return true;
    }
}
