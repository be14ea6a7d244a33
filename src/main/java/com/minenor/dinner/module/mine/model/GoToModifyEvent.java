package com.minenor.dinner.module.mine.model;

/**
 * 去修改资料
 */

public class GoToModifyEvent {
}
