/*
 * Reads the crash-reporting app id from this package's manifest meta-data and starts CrashReport
 * with it. The other two helpers tag later reports with a user id and post handled errors as
 * message-only Throwables.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.bugly.crashreport.CrashReport;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public final class BuglyUtils {
  public static void setUserId(String userId) {
    CrashReport.setUserId(Cocos2dxActivity.getContext(), userId);
  }

  public static void postCatchedException(String message) {
    // The Throwable is built here, so its top stack frame is this method, not the code that hit
    // the error.
    CrashReport.postCatchedException(new Throwable(message));
  }

  public static void initBugly(Context ctx){
    String bugly_appid = "";
    try {
      PackageManager pckMan = ctx.getPackageManager();
      ApplicationInfo appInfo = pckMan.getApplicationInfo(Cocos2dxHelper.getPackageName(),PackageManager.GET_META_DATA);
      Bundle bundle=appInfo.metaData;
      bugly_appid = bundle.getString("android.app.BUGLY_APP_ID");
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    CrashReport.initCrashReport(ctx, bugly_appid, false);
  }
}
