// Stand-in for the Cocos2d-x engine's helper.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
  public static String getPackageName() {
    return Cocos2dxActivity.getContext().getPackageName();
  }
}
