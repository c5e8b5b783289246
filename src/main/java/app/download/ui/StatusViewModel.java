/*
 * Empty view model that ProgressStatusFragment returns as its own view model class.
 */
package app.download.ui;

import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {}
