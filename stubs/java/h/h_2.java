// Stand-in for androidx.appcompat.app.AppCompatActivity (R8 name): a FragmentActivity (v_2) the app's screens build on.
package h;

import androidx.fragment.app.v_2;

public class h_2 extends v_2 {
}
