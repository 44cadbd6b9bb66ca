/*
 * Wraps a plugin failure in an Exception carrying the case id and posts it to Bugly's CrashReport
 * through a cached reflective Method; the Method and failure flag are static, so all callers share
 * them.
 */
package com.qq.e.comm.managers.plugin;

import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;

public class PluginErrorReporter {
    
    public static boolean reportFailed;
    public static Method crashReportMethod;
    
    public static void reportPluginError(Throwable t, String caseId){
        try {
            // The original throwable is kept as the cause, so its stack trace travels with the
            // report.
            Exception e = new Exception("插件错误："+caseId, t);
            if(!reportFailed){
                // CrashReport is reached through reflection; after the first failure reporting stops
                if (crashReportMethod == null) {
                    crashReportMethod = CrashReport.class.getDeclaredMethod("postCatchedException", Throwable.class);
                    crashReportMethod.setAccessible(true);
                }
                crashReportMethod.invoke(null, e);
            }
        } catch (Throwable e) {
            // Any failure, including a missing method, sets the flag and silences every later
            // report.
            reportFailed = true;
        } 
    }
}
