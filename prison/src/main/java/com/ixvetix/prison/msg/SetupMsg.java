/*
 * Prints setup status lines with a "[Prison] " prefix to standard output. A failed setup also
 * disables the plugin through the server's plugin manager.
 */
package com.ixvetix.prison.msg;

import com.ixvetix.prison.Main;

import org.bukkit.Bukkit;

public class SetupMsg {

    public static void SetupPluginMsg(String setup) {
        System.out.println(Starter() + "Successfully Registered " + setup + "!");
    }

    public static void FailedSetup(String setup) {
        System.out.println(Starter() + "Failed To Register " + setup + "! Shutting Down The Plugin!");
        Bukkit.getServer().getPluginManager().disablePlugin(Main.instance);
    }

    private static String Starter() {
        return "[Prison] ";
    }

}
