/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package app.ui.click;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {}
