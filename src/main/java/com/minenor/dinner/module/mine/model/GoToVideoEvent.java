package com.minenor.dinner.module.mine.model;

/**
 * 去拍视频
 */

public class GoToVideoEvent {

}
