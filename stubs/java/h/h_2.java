// Stand-in for androidx.appcompat.app.AppCompatActivity (R8 name): a FragmentActivity the app's screens build on.
package h;

import androidx.fragment.app.FragmentActivity;

public class h_2 extends FragmentActivity {
}
