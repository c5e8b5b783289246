package app.chooser;

import androidx.lifecycle.h0_2;

public final class ActionViewModel extends h0_2 {

}
