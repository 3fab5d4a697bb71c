/*
 * Robolectric tests that launch AppActivity with the install extras on its intent and read back
 * the script sent to the JS bridge, which the bridge stub logs under tag JS. Crash reports are
 * captured by shadowing CrashReport.postCatchedException.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.Caught.class)
public class AppActivityTest {
  @Implements(CrashReport.class)
  public static class Caught {
    /**
     * Static because the shadowed method is static, and it is never reset between tests.
     */
    static Throwable last;

    @Implementation
    protected static void postCatchedException(Throwable t) {
      last = t;
    }
  }

  private static String install(String channel, String data) {
    Intent intent = new Intent().putExtra("channel", channel).putExtra("data", data);
    Robolectric.buildActivity(AppActivity.class, intent).setup();
    // Drops the logs written during setup, so entry 0 under tag JS is the script that getInstall
    // produced.
    ShadowLog.clear();
    OpenInstallHelper.getInstall();
    return ShadowLog.getLogsForTag("JS").get(0).msg;
  }

  @Test
  public void startsAndReportsCrashes() {
    // With both extras absent, the install data gives empty strings, so both fields arrive as "".
    assertEquals("openinstall.installCallback(\"{\\\"channelCode\\\":\\\"\\\",\\\"bindData\\\":\\\"\\\"}\");",
        install(null, null));
    // Expected to have been set by initBugly during activity setup.
    assertEquals("app-id", CrashReport.getAppID());
    BuglyUtils.setUserId("u1");
    assertEquals("u1", CrashReport.getUserId());
    BuglyUtils.postCatchedException("boom");
    assertEquals("boom", Caught.last.getMessage());
  }

  @Test
  public void installSdkReachesJs() {
    // Valid JSON data is nested as an object, not a string, and the whole payload is escaped again
    // as a JS string literal. So the inner quote in li "lei" carries two levels of escaping.
    assertEquals("openinstall.installCallback(\"{\\\"channelCode\\\":\\\"spring-sale\\\",\\\"bindData\\\":"
        + "{\\\"inviter\\\":\\\"li \\\\\\\"lei\\\\\\\"\\\",\\\"level\\\":7}}\");",
        install("spring-sale", "{\"inviter\":\"li \\\"lei\\\"\",\"level\":7}"));
    // Data "x" is not JSON, so bindData is left out rather than sent as text.
    assertEquals("openinstall.installCallback(\"{\\\"channelCode\\\":\\\"c\\\"}\");", install("c", "x"));
    OpenInstallHelper.reportRegister();
    // reportRegister reaches c_2.h, which logs exactly once under tag c_2.
    assertEquals(1, ShadowLog.getLogsForTag("c_2").size());
  }
}
