// Stand-in for the install SDK: the launching intent gives the install data.
package b.b.a;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class c_2 {
  private static Intent intent;

  public static void e(Activity app) {
    intent = app.getIntent();
  }

  public static void h() {
    Log.i("c_2", "register");
  }

  public static void b(b.b.a.d.a_2 listener) {
    listener.b(new b.b.a.e.a_2(intent));
  }
}
