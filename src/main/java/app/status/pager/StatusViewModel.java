/*
 * Holds no state; it is the view model type the status page declares.
 */
package app.status.pager;

import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {
}
