// Stand-in for the Cocos2d-x JS bridge: with no JS engine, it logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
  /**
   * Tests read the script back from this log entry, since nothing evaluates it.
   */
  public static void evalString(String script) {
    Log.i("JS", script);
  }
}
