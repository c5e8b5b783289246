/*
 * Empty view model that HomeFragment returns as its own view model class.
 */
package app.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
}
