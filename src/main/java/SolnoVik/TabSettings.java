/*
 * Finds the key that opens each tab by reading packed values from the client's varps. A static
 * table gives each tab type a code. getVarpId and getBitShift turn that code into a varp index and
 * a bit offset. getTabValue reads four bits at that spot and turns them into a KeyEvent constant.
 * All three methods change behaviour when ClickHelper.paused is set.
 */
package SolnoVik;

import java.awt.event.KeyEvent;

import net.runelite.api.Client;

public class TabSettings {

    /**
     * Indexed by TabType ordinal. Any type not set below keeps code 0, which falls through to varp
     * 1226 and shift 25.
     */
    private static int[] tabCodes = new int[TabType.values().length];

    static {
        tabCodes[TabType.LOGOUT.ordinal()] = 1;
        tabCodes[TabType.FRIENDS.ordinal()] = 2;
        tabCodes[TabType.IGNORES.ordinal()] = 3;
        tabCodes[TabType.CLANCHAT.ordinal()] = 4;
        tabCodes[TabType.ACCOUNT_MANAGEMENT.ordinal()] = 5;
        tabCodes[TabType.SETTINGS.ordinal()] = 6;
        tabCodes[TabType.EMOTES.ordinal()] = 7;
        tabCodes[TabType.MUSIC.ordinal()] = 8;
        tabCodes[TabType.ATTACK.ordinal()] = 9;
        tabCodes[TabType.MAGIC.ordinal()] = 10;
        tabCodes[TabType.SKILLS.ordinal()] = 11;
        tabCodes[TabType.QUEST.ordinal()] = 12;
        tabCodes[TabType.INVENTORY.ordinal()] = 13;
        tabCodes[TabType.EQUIPMENT.ordinal()] = 14;
        tabCodes[TabType.PRAYER.ordinal()] = 15;
    }

    public static int getTabValue(TabType tabType, Client client)
    {
        // The tab value is packed into four bits of a varp
        int value = client.getVarps()[getVarpId(tabType)];
        if (ClickHelper.paused)
            return value - 13;
        // Subtracting MIN_VALUE clears the sign bit. The bits read below reach at most bit 28, so
        // they stay as they were.
        if (value < 0)
            value -= Integer.MIN_VALUE;
        // The shift binds tighter than the mask. For example, 0xC00 shifted by 10 and masked gives
        // 3, which becomes VK_F3.
        value = value >>> getBitShift(tabType) & 15;

        // A value of 0 means no key is bound, so -1 is returned.
        if (value == 0) {
            return -1;
        } else if (value == 13)
        {
            return KeyEvent.VK_ESCAPE;
        } else {
            // Values 1 to 12 map to F1 to F12.
            return value + KeyEvent.VK_F1 - 1;
        }
    }

    private static int getVarpId(TabType tabType)
    {
        if (ClickHelper.paused)
            return tabCodes[tabType.ordinal()];
        // Codes not listed here, such as 1, 3 and 8, fall through to varp 1226.
        switch (tabCodes[tabType.ordinal()]) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
                return 1225;
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 1224;
        }

        return 1226;
    }

    private static int getBitShift(TabType tabType)
    {
        if (ClickHelper.paused)
            return tabCodes[tabType.ordinal()];
        switch (tabCodes[tabType.ordinal()]) {
            case 1:
            case 4:
            case 11:
                return 5;
            case 2:
            case 12:
                return 10;
            case 5:
            case 13:
                return 15;
            case 6:
            case 14:
                return 20;
            case 8:
            case 9:
            case 10:
                return 0;
        }

        return 25;
    }


}
