// Stand-in for the install SDK's install data: the intent's string extras, "" when absent.
package b.b.a.e;

import android.content.Intent;

import java.util.Objects;

public class a_2 {
  private final Intent intent;

  public a_2(Intent intent) {
    this.intent = intent;
  }

  public String a() {
    return Objects.toString(intent.getStringExtra("channel"), "");
  }

  public String b() {
    return Objects.toString(intent.getStringExtra("data"), "");
  }
}
