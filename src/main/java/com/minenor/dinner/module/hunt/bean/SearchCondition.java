/*
 * Carries one set of search filters: six text criteria such as age, abode, drink, job, annual
 * income and rank, plus four yes/no flags. It has only getters and setters, so no value is
 * checked, parsed or normalised here; any meaning of the strings is left to the code that fills or
 * reads them.
 */
package com.minenor.dinner.module.hunt.bean;

import java.io.Serializable;

/**
 * Serializable works because every field is a String or Boolean, both serializable; a new field of
 * another type must be serializable too.
 */
public class SearchCondition implements Serializable {

    /**
     * All text criteria start null; the no-argument constructor leaves every one of them unset.
     */
    private String age;
    private String abode;  //居住地
    private String drink;  //饮酒
    private String job;
    private String annualIncome;
    private String rank;

    public SearchCondition() {
    }

    /**
     * Sets only rank; the other five strings stay null and the four flags keep their false
     * defaults.
     */
    public SearchCondition(String rank) {
        this.rank = rank;
    }

    /**
     * Boxed flags start as false rather than null, so getters return false until set; passing null
     * to a setter makes the getter return null, and unboxing that throws.
     */
    private Boolean isVideo = false;  //是否有视频
    private Boolean isAuthJob = false;
    private Boolean isAuthCar = false;
    /**
     * Its accessors keep the id prefix (getIdAuthHouse), while the is-prefixed flags drop it, as
     * in getVideo and getAuthJob.
     */
    private Boolean idAuthHouse = false;


    public Boolean getAuthCar() {
        return isAuthCar;
    }

    public void setAuthCar(Boolean authCar) {
        isAuthCar = authCar;
    }

    public Boolean getIdAuthHouse() {
        return idAuthHouse;
    }

    public void setIdAuthHouse(Boolean idAuthHouse) {
        this.idAuthHouse = idAuthHouse;
    }

    public Boolean getVideo() {
        return isVideo;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }

    public Boolean getAuthJob() {
        return isAuthJob;
    }

    public void setAuthJob(Boolean authJob) {
        isAuthJob = authJob;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
