/*
 * Holds the collection names as string constants, so every lookup shares one spelling. The private
 * constructor leaves INSTANCE as the only object of this class.
 */
package cz.alrenex.a4e.model;

public final class CollectionNames {

    /**
     * The constants are static, so INSTANCE carries no state of its own.
     */
    public static final CollectionNames INSTANCE = new CollectionNames();

    public static final String INFO = "info";
    public static final String DAYS = "days";
    public static final String IMAGE_MAPS = "imageMaps";
    public static final String LANGUAGES = "languages";
    public static final String VENUES = "venues";
    public static final String PERFORMERS = "performers";
    public static final String NEWS = "news";
    public static final String USER_DATA = "userData";
    public static final String EVENT_PROPERTIES = "eventProperties";
    public static final String USER_PROGRAMS = "userPrograms";
    public static final String SESSIONS = "sessions";
    public static final String PINS = "pins";
    public static final String GROUPS = "groups";
    public static final String INFO_CATEGORIES = "infoCategories";

    /**
     * Private, so no code outside the class can make another instance.
     */
    private CollectionNames() {

    }
}
