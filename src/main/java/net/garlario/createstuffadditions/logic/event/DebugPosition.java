package net.garlario.createstuffadditions.logic.event;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * Debug command handler: stores the given {@code x y z} into the static debug-position fields
 * and echoes them back to the executing player.
 */
public final class DebugPosition {

    private DebugPosition() {
    }

    /** Registers {@code /debugposition x y z}, which runs onCommand for the entity running it. */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("debugposition")
                        .then(class_2170.method_9244("x", DoubleArgumentType.doubleArg())
                                .then(class_2170.method_9244("y", DoubleArgumentType.doubleArg())
                                        .then(class_2170.method_9244("z", DoubleArgumentType.doubleArg())
                                                .executes(context -> {
                                                    onCommand(context, context.getSource().method_9228());
                                                    return 1;
                                                }))))));
    }

    /** Stores the {@code x y z} arguments and messages the supplied entity with them. */
    public static void onCommand(CommandContext<class_2168> arguments, class_1297 entity) {
        // With no entity, the debug fields keep their previous values and nothing is echoed.
        if (entity == null)
            return;
        double posX = DoubleArgumentType.getDouble(arguments, "x");
        double posY = DoubleArgumentType.getDouble(arguments, "y");
        double posZ = DoubleArgumentType.getDouble(arguments, "z");
        // These fields are static and shared by everyone, so the last command run wins.
        CreateSaModVariables.db_x = posX;
        CreateSaModVariables.db_y = posY;
        CreateSaModVariables.db_z = posZ;
        // Only players get the echo, but other entities still update the fields above.
        if (entity instanceof class_1657 playerEntity && !playerEntity.method_37908().method_8608())
            playerEntity.method_7353(class_2561.method_43470((posX + " " + posY + " " + posZ)), false);
    }
}
