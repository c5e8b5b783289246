// Stand-in for the Material components view that app.accessibility.ItemHolder holds (no member is called).
package app.accessibility;

public class IconOwner {
}
