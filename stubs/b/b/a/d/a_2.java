// Stand-in for the install SDK's listener.
package b.b.a.d;

public interface a_2 {
  void b(b.b.a.e.a_2 appData);
}
