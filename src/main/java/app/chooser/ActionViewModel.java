/*
 * View model with no state that ActionFragment names as its own view model class.
 */
package app.chooser;

import androidx.lifecycle.ViewModel;

public final class ActionViewModel extends ViewModel {

}
