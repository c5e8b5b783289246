package app.ui.click;

import androidx.lifecycle.h0_2;

public final class AppViewModel extends h0_2 {}
