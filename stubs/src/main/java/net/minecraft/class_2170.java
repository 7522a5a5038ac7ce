// Stand-in for Minecraft 1.20.1 CommandManager (class_2170): the server's command dispatcher, filled
// by the command registration callback when it is made.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_2170.class_5364 environment, class_7157 registryAccess) {
        // Fabric API fires its callback from here in the game.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    public CommandDispatcher<class_2168> method_9235() { return dispatcher; } // getDispatcher

    public enum class_5364 { // RegistrationEnvironment
        field_25419, field_25420, field_25421; // ALL, DEDICATED, INTEGRATED
    }
}
