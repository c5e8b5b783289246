package fragment.base;

// Host of a Files-tab page: the page hands its selection state to it (see app.tabs2.FragmentCallback).
public interface FragmentListener {
}
