/*
 * Stand-in for the GalleryFinal picker library (cn.finalteam.galleryfinal): one picked photo.
 * The stand-in picker (GalleryFinal) fills it with the file's absolute path and an id made from
 * that path: positive, the same for the same path, and different for different paths in all but
 * rare cases.
 */
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int photoId;
    private String photoPath;

    public PhotoInfo(int photoId, String photoPath) {
        this.photoId = photoId;
        this.photoPath = photoPath;
    }

    public int getPhotoId() {
        return photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
