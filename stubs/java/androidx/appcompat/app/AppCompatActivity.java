// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity the app's screens build on.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * No AppCompatDelegate, theme check or action bar here.
 */
public class AppCompatActivity extends FragmentActivity {
}
