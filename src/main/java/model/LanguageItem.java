package model;

/**
 * A language the app is translated into; selected marks the one picked in the list.
 */
public final class LanguageItem {
    public final String code;
    public final String name;
    /**
     * Starts false. After a tap, LanguageAdapter leaves exactly one item true.
     */
    public boolean selected;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
