package SolnoVik;

/**
 * The side tabs whose key bindings TabSettings reads, in the order of its tabCodes block.
 */
public enum TabType {
    /**
     * Keep this order in step with TabSettings' tabCodes when adding or moving a tab.
     */
    LOGOUT,
    FRIENDS,
    IGNORES,
    CLANCHAT,
    ACCOUNT_MANAGEMENT,
    SETTINGS,
    EMOTES,
    MUSIC,
    ATTACK,
    MAGIC,
    SKILLS,
    QUEST,
    INVENTORY,
    EQUIPMENT,
    PRAYER
}
