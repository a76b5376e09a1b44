package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Common base of the modules' view models, so screens can hand theirs to the shared base classes.
 */
public class BaseViewModel extends ViewModel {
}
