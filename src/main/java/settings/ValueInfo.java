/*
 * A read-only view of one revenue record: six text fields, and the amount as a double from
 * getValue.
 */
package settings;

// The revenue of one paid ad event, as stored with the analytics event it comes with.
public interface ValueInfo {
    String getTitle();

    String getUrl();

    String getCategory();

    String getLabel();

    String getSource();

    String getTypeText();

    double getValue();
}
