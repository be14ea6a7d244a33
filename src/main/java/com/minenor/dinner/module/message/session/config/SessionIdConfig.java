/*
 * Holds a single constant string used as the default system session id.
 */
package com.minenor.dinner.module.message.session.config;

public interface SessionIdConfig {
    //session信息
    String defualt_SessionId_system = "1000000";
}
