/* Stand-in: the support library's FragmentActivity under its shrunk name; hands on to the served support-v4 r7. */
package android.support.v4.app;

public class h extends FragmentActivity {
}
