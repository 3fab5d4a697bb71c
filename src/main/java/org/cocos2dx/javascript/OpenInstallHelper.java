/*
 * Static entry points around the SDK. getInstall turns the callback result into escaped JSON and
 * evaluates openinstall.installCallback with it as a string on the GL thread via AppActivity.app,
 * which must already be set.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import b.b.a.c_2;
import b.b.a.d.a_2;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstallHelper {
    private static final String TAG = "OpenInstallHelper";
    private static String CALLBACK_PATTERN = "openinstall.%s(\"%s\");";
    private static String CALLBACK_INSTALL = "installCallback";


    // 把json对象转化成字符串，并转义反斜杠和引号，以传递给JS
    private static String toJson(JSONObject json) {
        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled. For example, {"a":"x"} becomes {\"a\":\"x\"}, which is valid inside the
        // double-quoted JS argument.
        return json.toString().replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void callJSFunction(final String function, String data) {
        final String script = String.format(CALLBACK_PATTERN,function,data);
        Log.d(TAG,script);
        // 在GL线程中执行
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    /**
     *	初始化SDK
     */
    public static void init() {
        c_2.e(AppActivity.app);
    }

    /**
     *	上报注册事件
     */
    public static void reportRegister() {
        c_2.h();
    }

    /**
     *	获取安装的绑定信息
     */
    public static void getInstall(){
        c_2.b(new a_2() {
            @Override
            public void b(b.b.a.e.a_2 appData) {
                //获取渠道数据
                JSONObject info  = new JSONObject();
                try {
                    info.put("channelCode", appData.a());
                    String bindData = appData.b();
                    Log.d(TAG,"channelCode:" + appData.a());
                    Log.d(TAG,"bindData:" + bindData);

                    // An empty string is kept as text because new JSONObject("") throws. Other
                    // text must parse as an object, or the JSONException leaves bindData out and
                    // the callback still fires with only channelCode.
                    if ("".equals(bindData)) {
                        info.put("bindData", bindData);
                    } else {
                        info.put("bindData", new JSONObject(bindData));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String data = toJson(info);
                callJSFunction(CALLBACK_INSTALL, data);
            }
        });
    }
}
