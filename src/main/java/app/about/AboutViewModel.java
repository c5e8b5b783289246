/*
 * Holds the about screen's press-and-hold state: a seconds counter, the running Timer, and
 * LiveData for a title and a message.
 */
package app.about;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Timer;

public final class AboutViewModel extends ViewModel {
    public int clickCount;
    public Timer timer;
    public final MutableLiveData<String> titleData = new MutableLiveData<>();
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
}
