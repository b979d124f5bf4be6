package com.ixvetix.prison;

import com.ixvetix.prison.settings.SetupPlugin;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main instance;

    @Override
    public void onEnable() {
        instance = this;

        saveDefaultConfig();

        SetupPlugin.SetupPrisonPlugin();
    }

    @Override
    public void onDisable() {
        instance = null;
    }

}
