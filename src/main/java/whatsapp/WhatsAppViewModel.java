/*
 * Adds nothing to CallbackListViewModel; the fragment names this class in viewModelClass.
 */
package whatsapp;

import app.source.CallbackListViewModel;

public final class WhatsAppViewModel extends CallbackListViewModel {
}
