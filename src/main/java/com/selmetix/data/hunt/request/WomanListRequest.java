/*
 * Builds the request for a paged list of women's hunt entries. It carries filters for job, drink,
 * abode, age, video and job confirmation and red packets, plus a rank order. Paging comes from
 * PageRequest. fastjson serializes it, with @JSONField renaming the keys that differ from the
 * field names.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.PageRequest;

/**
 * 描述：女私猎列表接口
 */
public class WomanListRequest extends PageRequest
{
    // 查询条件排序：1热度, 2附近, 3活跃
    public static final int CODE_RANK_HOT = 1;
    public static final int CODE_RANK_NEAR = 2;
    public static final int CODE_RANK_ACTIVE = 3;
    // 红包券：0不限, 1有红包券, 2无红包券
    public static final String CODE_REDPKG_UNLIMIT = "0";
    public static final String CODE_REDPKG_YES = "1";
    public static final String CODE_REDPKG_NO = "2";
    
    /**
     * Stored here and read back through the getMaxTime/setMaxTime overrides, so fastjson writes it
     * under max_time.
     */
    @JSONField(name = "max_time")
    private String maxTime;
    
    /**
     * Both confirmation filters stay 0 unless a setter changes them.
     */
    private int video_confirm = 0;
    private int job_confirm = 0;
    
    public int getJob_confirm() {
		return job_confirm;
	}
    
	public void setJob_confirm(int job_confirm) {
		this.job_confirm = job_confirm;
	}
	
	public int getVideo_confirm() {
		return video_confirm;
	}
	
	public void setVideo_confirm(int video_confirm) {
		this.video_confirm = video_confirm;
	}
	
	private String job;
    
	public String getJob() {
		return job;
	}
	
	public void setJob(String job) {
		this.job = job;
	}
	
	@Override
	public String getMaxTime() {
		return maxTime;
	}
	
	@Override
	public void setMaxTime(String maxTime) {
		this.maxTime = maxTime;
	}
	
	// 查询条件排序
    @JSONField(name = "query_rand")
    private String quaryRank;

    /**
     * The rank is held as text, so an int code such as CODE_RANK_NEAR (2) must be set as "2"; it
     * is sent under query_rand.
     */
    public String getQuaryRank() {
		return quaryRank;
	}
    
	public void setQuaryRank(String quaryRank) {
		this.quaryRank = quaryRank;
	}

	@JSONField(name = "drink")
    private String drink;   // 喝酒
    
    public String getDrink() {
		return drink;
	}
    
	public void setDrink(String drink) {
		this.drink = drink;
	}
	
	private String abode;   // 居住地
	
	public String getAbode() {
		return abode;
	}

	public void setAbode(String abode) {
		this.abode = abode;
	}

	/**
	 * 年龄范围
	 */
	private String age;   

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	// 红包券：0不限, 1有红包券, 2无红包券
    @JSONField(name = "red_num")
    private String codeNeedRedPkg;

	/**
	 * Takes a CODE_REDPKG_* string as is; for example, CODE_REDPKG_YES sends red_num "1".
	 */
	public String getCodeNeedRedPkg() {
		return codeNeedRedPkg;
	}
    
	public void setCodeNeedRedPkg(String codeNeedRedPkg) {
		this.codeNeedRedPkg = codeNeedRedPkg;
	}
}
