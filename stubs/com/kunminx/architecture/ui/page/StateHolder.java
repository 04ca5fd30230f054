/*
 * Stand-in for the kunminx architecture's StateHolder: the kunminx libraries are not served by the
 * registries reached here. A page's state holder is a plain ViewModel.
 */
package com.kunminx.architecture.ui.page;

import androidx.lifecycle.ViewModel;

public class StateHolder extends ViewModel {
}
