package menu;

/** A menu shown in a cascading popup; hover callbacks name the menu the pointer is in. */
public interface MenuContainer {
}
