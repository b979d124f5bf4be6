/*
 * Copies the persisted "Prisoners" list from the plugin config into a shared static list at
 * startup. It then reports success through SetupMsg, or disables the plugin if the check fails.
 */
package com.ixvetix.prison.prisoners;

import com.ixvetix.prison.Main;
import com.ixvetix.prison.msg.SetupMsg;

import java.util.ArrayList;
import java.util.List;

public class RegisterPrisoners {

    public static List<String> prisoners = new ArrayList<>();
    /**
     * This is read once, when the class first loads, so Main.instance must already be set by then.
     */
    public static List<String> cprisoners = Main.instance.getConfig().getStringList("Prisoners");

    public static void RegisterAllPrisoners() {
        prisoners.addAll(cprisoners);

        if (prisoners.containsAll(cprisoners)) {
            SetupMsg.SetupPluginMsg("Prisoners");
        } else {
            SetupMsg.FailedSetup("Prisoners");
        }
    }

}
