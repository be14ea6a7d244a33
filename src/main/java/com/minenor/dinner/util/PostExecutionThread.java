/*
 * Lets callers schedule Runnables at once or after a delay.
 */
package com.minenor.dinner.util;

public interface PostExecutionThread {
   
    void post(Runnable runnable);
    
    void postDelayed(Runnable runnable, long delay);
}
