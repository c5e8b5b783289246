/*
 * Empty ViewModel giving TabsFragment its own view model type, with no state.
 */
package app.tabs2;

import androidx.lifecycle.ViewModel;

public final class TabsViewModel extends ViewModel {}
