/*
 * Six constants with ordinals 0 to 5, HEADER first and OPTIONAL last.
 */
package menuitem;

// Row kinds of the menu list (their order is the one MainMenuHandler switches on).
public enum MenuItemKind {
    HEADER,
    LOCATION,
    SWITCH,
    VALUE,
    ACTION,
    OPTIONAL
}
