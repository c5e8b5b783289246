/*
 * Holds no state; ViewerFragment only names it as its view model class.
 */
package app.viewer;

import androidx.lifecycle.ViewModel;

public final class ViewerViewModel extends ViewModel {
}
