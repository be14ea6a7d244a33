/*
 * Adds one text field to what ConfirmItem carries; fastjson fills it through setJob.
 */
package com.selmetix.data.base.bean;

/**
 * Job certification: the certified job.
 */
public class JobConfirmInfo extends ConfirmItem {

    private String job;

    public JobConfirmInfo() {
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
