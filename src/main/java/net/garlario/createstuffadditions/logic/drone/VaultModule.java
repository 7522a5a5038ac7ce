package net.garlario.createstuffadditions.logic.drone;

import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1936;

// storage only, no active behaviour, so the base tick fits it as it is:
// it holds 9 slots and collects items one block below its own position.
public final class VaultModule extends DroneModule {

    public static final VaultModule INSTANCE = new VaultModule();

    private VaultModule() {
        // 9 slots, collecting one block below the exact position instead of the block centre.
        super(() -> CreateSaModItems.VAULT_COMPONENT.get(), 9, false);
    }

    /**
     * left empty, since a mounted vault only aligns and collects through the base tick.
     */
    @Override
    protected void onMountedTick(class_1936 world, class_1297 moduleEntity, BrassDroneEntity drone) {
    }
}
