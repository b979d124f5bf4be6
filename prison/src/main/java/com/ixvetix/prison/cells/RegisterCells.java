/*
 * Copies the "Cells" list from the plugin config into a shared static list at startup. It then
 * reports success through SetupMsg, or disables the plugin if the check fails.
 */
package com.ixvetix.prison.cells;

import com.ixvetix.prison.Main;
import com.ixvetix.prison.msg.SetupMsg;

import java.util.ArrayList;
import java.util.List;

public class RegisterCells {

    public static List<String> cells = new ArrayList<>();
    /**
     * This is read once, when the class first loads, so Main.instance must already be set by then.
     */
    public static List<String> ccells = Main.instance.getConfig().getStringList("Cells");

    public static void RegisterAllCells() {
        cells.addAll(ccells);

        if (cells.containsAll(ccells)) {
            SetupMsg.SetupPluginMsg("Cells");
        } else {
            SetupMsg.FailedSetup("Cells");
        }
    }

}
