/*
 * Abstract fragment base that extends PermissionRequestFragment. It adds a public FragmentListener
 * field and four hooks, for readiness, loading, visibility and release, that subclasses must
 * implement.
 */
package fragment.base;

import androidx.lifecycle.ViewModel;

import app.source.PermissionRequestFragment;

import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<VB extends ViewBinding,
		VM extends ViewModel,
		PVM extends ViewModel,
		T> extends PermissionRequestFragment<VB, VM, PVM, T> {

	public FragmentListener binding2;

	public abstract boolean isReady();

	public abstract void onLoad();

	public abstract void setVisibleState(boolean visible);

	public abstract void onRelease();
}
