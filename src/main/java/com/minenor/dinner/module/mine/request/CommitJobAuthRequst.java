/*
 * Body of the job authentication call: the job name and the proof photos, next to the BaseRequest
 * token.
 */
package com.minenor.dinner.module.mine.request;

import com.minenor.dinner.module.mine.model.ImgInfo;
import com.selmetix.base.request.BaseRequest;

import java.util.ArrayList;

/**
 * Request for job authentication: the job name and the photos proving it.
 */
public class CommitJobAuthRequst extends BaseRequest {
    private String job;
    /**
     * Photos of the job proof, each an ImgInfo holding the uploaded URL.
     */
    private ArrayList<ImgInfo> photo;

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public ArrayList<ImgInfo> getPhoto() {
        return photo;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setPhoto(ArrayList<ImgInfo> photo) {
        this.photo = photo;
    }
}
