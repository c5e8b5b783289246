/*
 * Adds nothing to CallbackListViewModel; it gives DownloadListFragment its own view-model class to
 * request.
 */
package app.ui.tasks;

import app.source.CallbackListViewModel;

public final class DownloadListPresenter extends CallbackListViewModel {
    }
